/*
 * Robolectric tests of the two web page screens built by ProtocolActivity.showPage. Each screen
 * loads its url extra into a new WebView and finishes when its close button is clicked.
 */
package com.vutimes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.vutimes.app.rmxy2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebPageActivitiesTest {
    /**
     * Builds the launch intent carrying the url extra that showPage loads.
     */
    private static Intent page(Class<?> screen, String url) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("url", url);
    }

    /**
     * Reads the loaded address from the shadow of the platform view returned by the WebView's
     * getView.
     */
    private static String loadedUrl(WebView webView) {
        return shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl();
    }

    @Test
    public void protocolScreenShowsItsTitleAndPageAndCloses() {
        // The title comes from this static field, not from the intent, so it must be set before
        // the activity is built.
        ProtocolActivity.titleResId = R.string.app_privacy_title;
        ProtocolActivity activity = Robolectric.buildActivity(ProtocolActivity.class,
                page(ProtocolActivity.class, "https://terms.example/privacy/")).setup().get();
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.page_title)).getText().toString());
        assertEquals("https://terms.example/privacy/", loadedUrl(activity.webView));
        activity.findViewById(R.id.page_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payScreenShowsItsPageAndCloses() {
        PayActivity activity = Robolectric.buildActivity(PayActivity.class,
                page(PayActivity.class, "https://pay.example/order/")).setup().get();
        assertEquals("https://pay.example/order/", loadedUrl(activity.webView));
        // The close listener finishes the activity.
        activity.findViewById(R.id.page_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
