// Stand-in for the networking library's GET request, made from its builder a_2.f.
package c.b.a;

public class a_2 {
    public final String url;
    public h f_2; // response type
    public c.b.e.b_2 y; // listener

    public a_2(f builder) {
        url = builder.url;
    }

    public static class f {
        public final String url;
        public c.b.a.f a; // priority

        public f(String url) {
            this.url = url;
        }
    }
}
