package com.vutimes.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.privacy.ProtocolFinishListener;

import com.tencent.smtt.sdk.WebView;
import com.vutimes.app.rmxy2.R;

/**
 * Shows the agreement or the privacy policy: the title the link set, and the page of its "url"
 * extra.
 */
public class ProtocolActivity extends b.b.c.h {
    /**
     * Set by the clicked link before this screen starts, not passed in the intent; onCreate reads
     * whatever was last set.
     */
    public static int titleResId;

    public WebView webView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        webView = showPage(this, new ProtocolFinishListener(this));
        ((TextView) findViewById(R.id.page_title)).setText(titleResId);
    }

    /**
     * Lays out a web page screen with its close button and loads the intent's "url" extra.
     */
    public static WebView showPage(Activity activity, View.OnClickListener closeListener) {
        // Must come before the findViewById calls, which look in this layout.
        activity.setContentView(R.layout.activity_web_page);
        activity.findViewById(R.id.page_close).setOnClickListener(closeListener);
        WebView webView = new WebView(activity);
        ((ViewGroup) activity.findViewById(R.id.web_container)).addView(webView);
        webView.loadUrl(activity.getIntent().getStringExtra("url"));
        return webView;
    }
}
