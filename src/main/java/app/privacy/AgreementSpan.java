/*
 * Clickable link for the user agreement inside the privacy dialog text. A tap shows a loading
 * toast and opens ProtocolActivity on the agreement URL, and the link is drawn in the privacy
 * theme color.
 */
package app.privacy;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import app.device.JsBridge;

import com.vutimes.app.ProtocolActivity;
import com.vutimes.app.rmxy2.R;

public class AgreementSpan extends ClickableSpan {
    public final Context context;

    @Override public void onClick(View widget) {
        Toast.makeText(context, "加载中，请稍后", Toast.LENGTH_SHORT).show();
        // The title goes through a static field on ProtocolActivity rather than the intent, while
        // the URL travels as the "url" extra.
        ProtocolActivity.titleResId = R.string.app_agreement_title;
        Intent intent = new Intent(context, ProtocolActivity.class);
        intent.putExtra("url", "https://terms.example/agreement/");
        context.startActivity(intent);
    }

    public AgreementSpan(PrivacyHelper helper, JsBridge jsBridge, Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // super runs first so the default link styling stays, then only the color is replaced with
        // the value obtained for R.color.privacy_theme.
        ds.setColor(b.h.c.a_2.a(context, R.color.privacy_theme));
    }
}
