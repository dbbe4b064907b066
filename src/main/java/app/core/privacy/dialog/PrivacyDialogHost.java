package app.core.privacy.dialog;

/**
 * The screen the privacy dialog answers to.
 */
public interface PrivacyDialogHost {
}
