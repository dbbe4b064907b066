/*
 * Runnable posted to the UI thread that records the OAID in OaidStore.oaidState, turning null into
 * an empty string, and then notifies the activity through onOaidReady.
 */
package app.privacy;

import app.state.OaidStore;

import com.vutimes.app.MainActivity;

public class OaidUpdateTask implements Runnable {
    public final MainActivity activity;

    public final String oaid;

    @Override public void run() {
        OaidStore.oaidState = oaid == null ? "" : oaid;
        activity.onOaidReady();
    }

    public OaidUpdateTask(MainActivity selfActivity, String oaidValue) {
        activity = selfActivity;
        oaid = oaidValue;
    }
}
