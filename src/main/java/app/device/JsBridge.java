package app.device;

import android.util.Log;

import com.tencent.smtt.sdk.WebView;

public class JsBridge {

    public static class JsBridgeHolder {
        public static final JsBridge instance = new JsBridge(null);
    }

    public JsBridge(JsBridgeAccess access) {
    }

    public void logMessage(String message) {
        Log.e("arvin=====", message);
    }

    // Calls the named page function with one string argument
    public void callJs(String callJS, String jsonObjectString, WebView webView) {
        // An empty function name yields a no-op script. The argument is wrapped in single quotes,
        // with its backslashes and single quotes escaped so it stays one string.
        webView.loadUrl(!callJS.equals("") ? "javascript:" + callJS + "('" + jsonObjectString.replace("\\", "\\\\").replace("'", "\\'") + "')" : "javascript:void(0);");
    }
}
