package app.privacy;

import app.core.privacy.dialog.PrivacyDialogHost;

import com.vutimes.app.SplashActivity;

/**
 * The launcher as host of the privacy dialog.
 */
public final class PrivacyDialogCallback implements PrivacyDialogHost {
    public final SplashActivity this$0;

    public PrivacyDialogCallback(SplashActivity activity) {
        this$0 = activity;
    }
}
