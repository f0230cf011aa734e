/*
 * Records the command's policy_violations string on the dispatcher when the
 * POLICY_VIOLATIONS_ENABLED flag is on.
 */
package app.ads4;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.HashMap;

public final class PolicyViolationListener implements CommandHandler {
    public final AdEventDispatcher violationSink;

    public PolicyViolationListener(AdEventDispatcher listener) {
        this.violationSink = listener;
    }

    @Override
    public final void handle(HashMap hashmap) {
        BooleanFlag flag = AdsUtil.POLICY_VIOLATIONS_ENABLED;
        if(!(Boolean) zzba.zzc().getFlagValue(flag)) {
            return;
        }
        String policyViolationsString = (String) hashmap.get("policy_violations");
        // Missing or empty values are ignored; otherwise each call overwrites the previous string,
        // written under the dispatcher's monitor.
        if(TextUtils.isEmpty(policyViolationsString)) {
            return;
        }
        AdEventDispatcher iPolicyViolationSink = this.violationSink;
        synchronized(iPolicyViolationSink) {
            iPolicyViolationSink.policyViolations = policyViolationsString;
        }
    }
}
