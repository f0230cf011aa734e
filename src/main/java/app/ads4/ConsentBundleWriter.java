/*
 * Writes three fixed consent values into the Bundle passed to accept, under the keys
 * consent_string, fc_consent and iab_consent_info.
 */
package app.ads4;

import android.os.Bundle;

public final class ConsentBundleWriter implements ObjectSink {
    public final String fcConsent;
    public final String consentString;
    public final Bundle iabConsentInfo;

    public ConsentBundleWriter(String consentString, String fcConsent, Bundle iabConsentInfo) {
        this.consentString = consentString;
        this.fcConsent = fcConsent;
        this.iabConsentInfo = iabConsentInfo;
    }

    @Override
    public final void accept(Object obj) {
        // Every call writes the same stored values and overwrites existing entries under these
        // keys; a null value is stored as null.
        Bundle bundle = (Bundle) obj;
        bundle.putString("consent_string", this.consentString);
        bundle.putString("fc_consent", this.fcConsent);
        bundle.putBundle("iab_consent_info", this.iabConsentInfo);
    }
}
