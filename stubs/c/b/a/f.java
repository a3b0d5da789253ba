// Stand-in for the networking library's request priority.
package c.b.a;

public enum f {
    HIGH
}
