/*
 * Adds an attestation token to an outgoing object, which is treated as a Bundle or a JSON object
 * depending on type.
 */
package app.ads4;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.zzbu;
import com.google.android.gms.ads.internal.util.zze;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenInjector implements ObjectSink {
    public final String attestationToken;
    public final int type;

    public TokenInjector(String str, int i) {
        this.type = i;
        this.attestationToken = str;
    }

    @Override
    public final void accept(Object obj) {
        JSONObject jSONObject;
        // Type 0 treats the target as a Bundle and stores the token even when it is empty; any
        // other type treats the target as a JSONObject.
        switch (this.type) {
            case 0:
                String str = this.attestationToken;
                ((Bundle) obj).putString("", str);
                return;
            default:
                try {
                    // The JSON object written to comes from zzbu.zzf. attok is added only for a
                    // non-empty token, and a JSONException is logged rather than thrown.
                    jSONObject = zzbu.zzf((JSONObject) obj, "");
                    if (!TextUtils.isEmpty(this.attestationToken)) {
                        jSONObject.put("attok", this.attestationToken);
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    zze.zzb("Failed putting attestation token.", e);
                    return;
                }
        }
    }
}
