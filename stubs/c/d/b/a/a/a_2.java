// Stand-in for the ads SDK's ad listener: d() loaded, a() closed, a(int) failed with an error code.
package c.d.b.a.a;

public class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}
