// Stand-in for the analytics SDK's check helper (no registry serves the SDK).
package c.c.b;

import android.util.Log;

public class h1 {
    /** Returns the flag, logging the message when it is set. */
    public static boolean k(boolean flag, String message) {
        if (flag) {
            Log.w("AppLog", message);
        }
        return flag;
    }
}
