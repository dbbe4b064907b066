package com.vutimes.app;

import android.content.Intent;
import android.os.Bundle;

import app.privacy.PrivacyDialogCallback;
import app.privacy.PrivacyHelper;

/**
 * Launcher: asks for privacy consent once, then goes on to the main screen.
 */
public class SplashActivity extends b.b.c.h {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing key counts as no consent; only the agree button stores true.
        if (getSharedPreferences("lyw_privacy", MODE_PRIVATE).getBoolean("lyw_privacy_status", false)) {
            startActivity(new Intent(this, MainActivity.class));
            // Finished, so back does not return to the launcher.
            finish();
        } else {
            PrivacyHelper.PrivacyHelperHolder.instance.showDialog(this, new PrivacyDialogCallback(this));
        }
    }
}
