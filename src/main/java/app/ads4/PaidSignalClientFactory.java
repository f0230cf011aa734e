package app.ads4;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Plain stand-in for Google's per-app signal service (not rebuilt). Makes the paid-signal client of SignalCallable2, whose store holds the publisher's and the user's
 * paid-signal options ("paidv2_publisher_option", "paidv2_user_option"). Its options are the app's
 * default preferences; no other store is shown.
 */
public final class PaidSignalClientFactory {
    private PaidSignalClientFactory() {
    }

    public static SignalClient createClient(Context context) {
        return new SignalClient(new SignalOptionStore(PreferenceManager.getDefaultSharedPreferences(context)));
    }
}
