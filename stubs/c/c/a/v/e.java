// Stand-in for the analytics SDK's server address setting (no registry serves the SDK); it names no
// server, as the stand-in sends nothing.
package c.c.a.v;

public class e {
    public static final e a = new e();
}
