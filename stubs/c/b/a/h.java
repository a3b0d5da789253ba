// Stand-in for the networking library's response type.
package c.b.a;

public enum h {
    JSON_OBJECT
}
