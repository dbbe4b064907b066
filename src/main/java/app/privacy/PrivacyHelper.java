package app.privacy;

public class PrivacyHelper {
    /**
     * The argument is ignored; the holder passes null.
     */
    public PrivacyHelper(AgreementSpan agreementSpan) {

    }

    public static class PrivacyHelperHolder {
        public static final PrivacyHelper instance = new PrivacyHelper(null);

    }
}
