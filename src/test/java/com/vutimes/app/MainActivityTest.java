/*
 * Robolectric tests of MainActivity: loading the home page, handing the OAID to the page, web
 * settings and back handling. A custom shadow on the platform WebView records every loadUrl, so a
 * test can see the page address and the JavaScript call in order.
 */
package com.vutimes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Process;
import android.provider.Settings;
import android.view.ViewGroup;

import app.device.OaidHelper;
import app.state.OaidStore;

import com.vutimes.app.rmxy2.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ShadowRecordingWebView.class)
public class MainActivityTest {
    /** Keeps every address a web view loads, in order. */
    @Implements(android.webkit.WebView.class)
    public static class ShadowRecordingWebView extends ShadowWebView {
        /**
         * Static and shared across activities and tests, so each test clears it before the calls
         * it checks.
         */
        static final List<String> loaded = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            loaded.add(url);
            // Calling through keeps the base shadow's own tracking, such as the last loaded URL.
            super.loadUrl(url);
        }
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void mainScreenShowsTheHomePageAndHandsItTheOaid() {
        // Sets ANDROID_ID before launch; the identifier handed to the page is expected to be this
        // value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        ShadowRecordingWebView.loaded.clear();
        // Cleared first so the later check shows that launching the main screen set this flag.
        c.c.a.a_2.b = false;
        MainActivity activity = launch();
        assertSame(activity.webView, ((ViewGroup) activity.findViewById(R.id.web_container)).getChildAt(0));
        // The home page comes first, then the onOaidReady call with the identifier as a quoted
        // argument.
        assertEquals(Arrays.asList("https://app.example/home/", "javascript:onOaidReady('a1b2c3')"), ShadowRecordingWebView.loaded);
        assertEquals("a1b2c3", OaidStore.oaidState);
        assertTrue(activity.webSettings.getUserAgentString().endsWith(" Avu/20240117001 PkgName/rmxy"));
        assertTrue(activity.webSettings.getJavaScriptEnabled());
        assertTrue(c.c.a.a_2.b);
        assertSame(MainActivity.class, launch().getClass());
    }

    @Test
    public void noSupplierHandsThePageAnEmptyOaid() {
        MainActivity activity = launch();
        // Cleared after launch, so only the call made by OnSupport(false, null) is recorded. With
        // no supplier, the stored OAID is empty and the page gets ''.
        ShadowRecordingWebView.loaded.clear();
        new OaidHelper(activity).OnSupport(false, null);
        assertEquals("", OaidStore.oaidState);
        assertEquals(Arrays.asList("javascript:onOaidReady('')"), ShadowRecordingWebView.loaded);
    }

    @Test
    public void backWalksThePageHistoryThenLeavesTheApp() {
        MainActivity activity = launch();
        ShadowWebView page = shadowOf((android.webkit.WebView) activity.webView.getView());
        // With history, back goes back one page and the process stays alive. Without history, back
        // does not call goBack and the process is killed.
        page.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        page.setCanGoBack(false);
        activity.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
