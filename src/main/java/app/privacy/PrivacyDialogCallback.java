package app.privacy;

import app.core.privacy.dialog.PrivacyDialogHost;

import com.vutimes.app.SplashActivity;

/**
 * The launcher as host of the privacy dialog.
 */
public final class PrivacyDialogCallback implements PrivacyDialogHost {
    /**
     * Agree and disagree finish this activity; agree also opens MainActivity.
     */
    public final SplashActivity activity;

    public PrivacyDialogCallback(SplashActivity activity) {
        this.activity = activity;
    }
}
