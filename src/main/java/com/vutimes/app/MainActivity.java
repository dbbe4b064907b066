package com.vutimes.app;

import android.os.Bundle;
import android.view.ViewGroup;

import app.device.OaidHelper;
import app.privacy.WebContentActivity;
import app.state.OaidStore;

import com.vutimes.app.rmxy2.R;

/**
 * Main screen: the set-up web view shows the home page, and the page gets the device identifier.
 */
public class MainActivity extends WebContentActivity implements OaidHelper.OaidCallback {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((ViewGroup) findViewById(R.id.web_container)).addView(webView);
        webView.loadUrl(getString(R.string.home_url));
        // After loadUrl, so the page is already loading before onOaidReady can call into it.
        new OaidHelper(this).initSdk(this);
    }

    public void onOaidReady() {
        // The state is an empty string when no supplier answered.
        jsBridge.callJs("onOaidReady", OaidStore.oaidState, webView);
    }
}
