/*
 * Handles the agree button of the privacy dialog by recording consent in shared preferences,
 * opening MainActivity from the host activity, finishing that host and dismissing the dialog.
 */
package app.privacy;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.core.privacy.dialog.PrivacyDialogHost;

import com.vutimes.app.MainActivity;

public final class PrivacyAgreeListener implements View.OnClickListener {
    public final PrivacyHelper helper;

    public final Context context;

    public final PrivacyDialogHost host;

    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        // Remember the consent, then continue to the main screen
        context.getSharedPreferences("lyw_privacy", Context.MODE_PRIVATE).edit().putBoolean("lyw_privacy_status", true).apply();
        // The host must be a PrivacyDialogCallback, whose activity field is used for both the
        // start and the finish. The flag was written with apply, which updates the in-memory
        // preferences at once and writes to disk in the background, so later reads in this process
        // already see true.
        PrivacyDialogCallback callback = (PrivacyDialogCallback) host;
        callback.activity.startActivity(new Intent(callback.activity, MainActivity.class));
        callback.activity.finish();
        dialog.dismiss();
    }

    public PrivacyAgreeListener(PrivacyHelper helper, Context context, PrivacyDialogHost host, Dialog dialog){
        this.helper = helper;
        this.context = context;
        this.host = host;
        this.dialog = dialog;
    }
}
