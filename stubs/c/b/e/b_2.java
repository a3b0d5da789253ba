// Stand-in for the networking library's JSON object listener.
package c.b.e;

import org.json.JSONObject;

public interface b_2 {
    void a(JSONObject response);

    void a(c.b.c.a_2 error);
}
