/*
 * Builds and shows the privacy consent dialog. showDialog fills the message with two clickable
 * spans, one per document, and wires the agree and disagree buttons to listeners that report to
 * the host. A shared instance is held in PrivacyHelperHolder.
 */
package app.privacy;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.core.privacy.dialog.PrivacyDialogHost;
import app.device.JsBridge;

import com.vutimes.app.rmxy2.R;

public class PrivacyHelper {
    public PrivacyHelper(AgreementSpan agreementSpan) {

    }

    /**
     * Shows the consent dialog: the message with its two links, and agree / disagree buttons that
     * answer to the host.
     */
    public void showDialog(Context context, PrivacyDialogHost host) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_privacy);
        // Because it is not cancelable, back or an outside tap cannot close it, and only the two
        // buttons end the dialog.
        dialog.setCancelable(false);
        JsBridge jsBridge = JsBridge.JsBridgeHolder.instance;
        SpannableString message = new SpannableString(context.getString(R.string.privacy_message));
        link(message, "《用户协议》", new AgreementSpan(this, jsBridge, context));
        link(message, "《隐私政策》", new PrivacyPolicySpan(this, jsBridge, context));
        TextView text = dialog.findViewById(R.id.privacy_text);
        text.setText(message);
        // LinkMovementMethod routes taps on the text to the ClickableSpan objects. Without it the
        // links would render but not respond.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.findViewById(R.id.privacy_agree).setOnClickListener(new PrivacyAgreeListener(this, context, host, dialog));
        dialog.findViewById(R.id.privacy_disagree).setOnClickListener(new PrivacyDisagreeListener(host, dialog));
        dialog.show();
    }

    private static void link(SpannableString message, String word, Object span) {
        // Only the first occurrence of the word is linked. If the word is absent, indexOf gives -1
        // and setSpan rejects the negative start, so the message string must contain both
        // bracketed titles.
        int start = message.toString().indexOf(word);
        message.setSpan(span, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static class PrivacyHelperHolder {
        /**
         * Created when the holder class is first loaded. The constructor ignores its argument, so
         * null is harmless.
         */
        public static final PrivacyHelper instance = new PrivacyHelper(null);

    }
}
