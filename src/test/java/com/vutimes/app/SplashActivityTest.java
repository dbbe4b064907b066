/*
 * Robolectric tests of the launcher's consent flow: the privacy dialog with its two links, the
 * agree and disagree buttons, and the consent flag in the lyw_privacy preferences. Each test
 * starts in a fresh Robolectric environment, with no stored consent and no dialog shown.
 */
package com.vutimes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import app.privacy.AgreementSpan;
import app.privacy.PrivacyPolicySpan;

import com.vutimes.app.rmxy2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Same file and mode as SplashActivity uses, so what is written here is what the activity
     * reads.
     */
    private final SharedPreferences privacy = RuntimeEnvironment.getApplication().getSharedPreferences("lyw_privacy", Context.MODE_PRIVATE);

    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * The dialog's message view, whose text carries the clickable link spans.
     */
    private static TextView message(Dialog dialog) {
        return dialog.findViewById(R.id.privacy_text);
    }

    @Test
    public void firstLaunchShowsTheDialogWithBothLinks() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Spanned text = (Spanned) message(dialog).getText();
        // Each link is found by its span type; the spanned range must cover exactly the bracketed
        // link title.
        AgreementSpan agreement = text.getSpans(0, text.length(), AgreementSpan.class)[0];
        PrivacyPolicySpan policy = text.getSpans(0, text.length(), PrivacyPolicySpan.class)[0];
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(agreement), text.getSpanEnd(agreement)).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(policy), text.getSpanEnd(policy)).toString());
        // Prints the dialog text and both button labels for a visual check; nothing is asserted
        // here.
        System.out.println("First screen: " + text + " [" + ((TextView) dialog.findViewById(R.id.privacy_disagree)).getText()
                + "] [" + ((TextView) dialog.findViewById(R.id.privacy_agree)).getText() + "]");
    }

    @Test
    public void agreeStoresConsentAndOpensTheMainScreen() {
        SplashActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Agree stores true under lyw_privacy_status, starts MainActivity, finishes the launcher
        // and dismisses the dialog.
        dialog.findViewById(R.id.privacy_agree).performClick();
        assertTrue(privacy.getBoolean("lyw_privacy_status", false));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void disagreeClosesTheLauncherAndStoresNothing() {
        SplashActivity activity = launch();
        // Disagree finishes the launcher without writing the key or starting another screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_disagree).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(privacy.contains("lyw_privacy_status"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storedConsentGoesStraightToTheMainScreen() {
        // commit writes synchronously, so the flag is in place before onCreate reads it.
        privacy.edit().putBoolean("lyw_privacy_status", true).commit();
        SplashActivity activity = launch();
        // With consent stored, no dialog is created at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksOpenTheProtocolScreenWithTheirTitleAndUrl() {
        SplashActivity activity = launch();
        TextView view = message(ShadowDialog.getLatestDialog());
        Spanned text = (Spanned) view.getText();
        // Pairs of the expected url extra and title resource id; titles are compared as the ids
        // turned into strings.
        String[][] expected = {
                {"https://terms.example/agreement/", String.valueOf(R.string.app_agreement_title)},
                {"https://terms.example/privacy/", String.valueOf(R.string.app_privacy_title)}};
        ClickableSpan[] links = {
                text.getSpans(0, text.length(), AgreementSpan.class)[0],
                text.getSpans(0, text.length(), PrivacyPolicySpan.class)[0]};
        for (int i = 0; i < links.length; i++) {
            // Reset so the toast checked belongs to this click.
            ShadowToast.reset();
            // Each click shows a loading toast, starts ProtocolActivity with the url extra, and
            // sets the static titleResId for the screen it opens.
            links[i].onClick(view);
            assertEquals("加载中，请稍后", ShadowToast.getTextOfLatestToast());
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(ProtocolActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(expected[i][0], intent.getStringExtra("url"));
            assertEquals(expected[i][1], String.valueOf(ProtocolActivity.titleResId));
        }
    }
}
