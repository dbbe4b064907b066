/*
 * Handles the disagree button by finishing the host's activity without storing any consent flag,
 * then dismissing the dialog. The host must be a PrivacyDialogCallback or the cast throws.
 */
package app.privacy;

import android.app.Dialog;
import android.view.View;

import app.core.privacy.dialog.PrivacyDialogHost;

public final class PrivacyDisagreeListener implements View.OnClickListener {
    public final PrivacyDialogHost host;

    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        ((PrivacyDialogCallback) host).activity.finish();
        dialog.dismiss();
    }

    public PrivacyDisagreeListener(PrivacyDialogHost host, Dialog dialog){
        this.host = host;
        this.dialog = dialog;
    }
}
