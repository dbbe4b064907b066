// Stand-in for the analytics SDK's entry point (no registry serves the SDK).
package c.c.a;

public class a_2 {
    /** The default instance. */
    public static final b_2 a = new b_2();
    /** Whether the default instance has been started. */
    public static boolean b;
}
