// Stand-in for the networking library's error.
package c.b.c;

public class a_2 extends Exception {
    public a_2(Throwable cause) {
        super(cause);
    }
}
