// Stand-in for the analytics SDK's instance (no registry serves the SDK): it sends nothing.
package c.c.a;

import android.content.Context;

public class b_2 {
    /** Turns the SDK's logging on or off. */
    public void a(boolean logEnabled) {
    }

    /** Starts the instance with its configuration. */
    public void b(Context context, j config) {
    }
}
