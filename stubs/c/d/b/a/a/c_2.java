// Stand-in for the ads SDK's ad request and its builder c_2.a_2.
package c.d.b.a.a;

public class c_2 {
    public static final int NO_FILL = 3;

    // The request as the loaders take it
    public final c_2 a = this;

    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
