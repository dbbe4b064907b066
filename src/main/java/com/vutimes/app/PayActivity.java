package com.vutimes.app;

import android.os.Bundle;

import app.privacy.PayFinishListener;

import com.tencent.smtt.sdk.WebView;

/**
 * Shows the pay page of its "url" extra.
 */
public class PayActivity extends b.b.c.h {
    public WebView webView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Shares ProtocolActivity's page layout and close button; no title is set here.
        webView = ProtocolActivity.showPage(this, new PayFinishListener(this));
    }
}
