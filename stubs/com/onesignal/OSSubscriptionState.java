// Stand-in for OneSignal's push-subscription state (the push service is not rebuilt): the ad code
// only writes a state change out as JSON, through the obfuscated if__2(). Nothing subscribes here,
// so a state carries no user id or push token and its JSON says it is not subscribed.
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

public class OSSubscriptionState {
    public String userId;
    public String pushToken;
    public boolean subscribed;

    /** The state as JSON, keyed by this stand-in's own field names. */
    public JSONObject if__2() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("userId", this.userId);
        json.put("pushToken", this.pushToken);
        json.put("subscribed", this.subscribed);
        return json;
    }
}
