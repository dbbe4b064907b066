/*
 * Robolectric tests of the shared JsBridge. They check how callJs turns a function name and a
 * string argument into a javascript: URL loaded on the web view, and that logMessage writes to the
 * Android log.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    @Test
    public void emptyNameLoadsANoOpAndMessagesAreLogged() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        JsBridge bridge = JsBridge.JsBridgeHolder.instance;
        // An empty function name makes callJs load a no-op script instead of a call.
        bridge.callJs("", "ignored", webView);
        assertEquals("javascript:void(0);", shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl());
        bridge.logMessage("hello");
        assertFalse(ShadowLog.getLogsForTag("arvin=====").isEmpty());
    }

    @Test
    public void quotesAndBackslashesInTheArgumentStayInsideTheString() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // The JSON value holds one single quote and two backslashes. The loaded URL must escape
        // the quote and double each backslash, giving four, so the text stays inside the
        // single-quoted JS string.
        JsBridge.JsBridgeHolder.instance.callJs("show", "{\"a\":\"it's C:\\\\x\"}", webView);
        assertEquals("javascript:show('{\"a\":\"it\\'s C:\\\\\\\\x\"}')", shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl());
    }
}
