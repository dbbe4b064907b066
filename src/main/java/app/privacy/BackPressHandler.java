package app.privacy;

import android.os.Process;

/**
 * App-wide back handling once no page history is left: leaves the app.
 */
public class BackPressHandler {
    public static void handle() {
        // Ends the process outright; no activity lifecycle callbacks run first.
        Process.killProcess(Process.myPid());
    }
}
