/*
 * Activity that sets up a browser core, an analytics client and a configured WebView. onCreate
 * runs in a fixed order: core settings and environment initialisation, analytics configuration and
 * one-time start, WebView settings and clients, then the identifier library entry point. Back
 * presses walk the WebView history before falling through to BackPressHandler.
 */
package app.privacy;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import app.device.JsBridge;

import c.c.a.j;
import c.c.b.h1;

import com.bun.miitmdid.core.JLibrary;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebChromeClientExtension;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.vutimes.app.LywApplication;
import com.vutimes.app.rmxy2.R;

import java.util.HashMap;

public class WebContentActivity extends b.b.c.h {
    public WebView webView;
    public WebSettings webSettings;
    /**
     * Shared bridge instance from the holder, used here only to log the core initialisation
     * callbacks.
     */
    public JsBridge jsBridge = JsBridge.JsBridgeHolder.instance;

    @Override
    public void onBackPressed() {
        // The null check covers a back press before onCreate has built the WebView. Otherwise back
        // steps through page history until none is left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            BackPressHandler.handle();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("use_speedy_classloader", Boolean.TRUE);
        hashMap.put("use_dexloader_service", Boolean.TRUE);
        // The loader settings and the mobile-data download policy are applied before
        // initX5Environment is called.
        QbSdk.initTbsSettings(hashMap);
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
            }

            @Override
            public void onDownloadProgress(int i) {
            }

            @Override
            public void onInstallFinish(int i) {
            }
        });
        // Initialisation is asynchronous. The two callbacks only log when the core and the view
        // are ready, and whether the X5 core is the one in use.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                WebContentActivity.this.jsBridge.logMessage("初始化完成");
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                WebContentActivity.this.jsBridge.logMessage("预初始化结束，内核为X5？====" + isX5Core);
            }
        });
        // The two constructor arguments and the field values set below are fixed configuration for
        // this app's analytics instance.
        j applog = new j("570284", "toutiao");
        applog.e = c.c.a.v.e.a;
        applog.i = false;
        applog.f = true;
        applog.j = false;
        applog.h = false;
        applog.n = false;
        applog.o = false;
        applog.m = false;
        applog.l = false;
        applog.c_4 = true;
        c.c.a.b_2 instance = c.c.a.a_2.a;
        instance.a(true);
        // The default analytics instance may only be initialised once
        synchronized (c.c.a.a_2.class) {
            // The check and the flag update happen under the same class lock, and the flag is set
            // to true before instance.b runs, so a later caller sees it already set. An empty
            // applog.g is replaced by "applog_stats" before the instance starts.
            if (!h1.k(c.c.a.a_2.b, "Default AppLog is initialized, please create another instance by `AppLog.newInstance()`")) {
                c.c.a.a_2.b = true;
                if (TextUtils.isEmpty(applog.g)) {
                    applog.g = "applog_stats";
                }
                instance.b(this, applog);
            }
        }
        // The WebView is built in code after analytics start, and its settings object is kept in a
        // field.
        this.webView = new WebView(this);
        this.webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Cached pages are preferred even when stale.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDisplayZoomControls(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Local file access is turned off for the page itself, for file URLs, and for cross-origin
        // reads from file URLs.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // The user agent keeps the core's default string and appends two space-separated tokens
        // for the app build and the package.
        String userAgent = webSettings.getUserAgentString() + " Avu/20240117001" + " PkgName/rmxy";
        webSettings.setUserAgentString(userAgent);
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        });
        this.webView.setWebChromeClientExtension(new ProxyWebChromeClientExtension() {
            // Never let the page save passwords
            @Override
            public boolean onSavePassword(ValueCallback<String> valueCallback, String str, String str2, String str3, String str4, String str5, boolean bool) {
                // Answering "false" through the callback and returning true settles the
                // save-password request here instead of leaving it to the default handling.
                valueCallback.onReceiveValue("false");
                return true;
            }
        });
        try {
            // Any Exception from InitEntry is caught and ignored, so onCreate still completes. The
            // call uses the application-wide LywApplication.instance rather than this activity.
            JLibrary.InitEntry(LywApplication.instance);
        } catch (Exception e) {
        }
    }
}
