/*
 * Writes the limit-ad-tracking flag into a Bundle under "adid_p": "1" when the flag is set and "0"
 * otherwise.
 */
package app.ads4;

import android.os.Bundle;

public final class AdIdParamSetter implements ObjectSink {
    public final boolean limitAdTracking;

    @Override // app.ads4.ObjectSink
    public final void accept(Object obj) {
        ((Bundle) obj).putString("adid_p", true != this.limitAdTracking ? "0" : "1");
    }

    public AdIdParamSetter(boolean limitAdTracking) {
        this.limitAdTracking = limitAdTracking;
    }
}
