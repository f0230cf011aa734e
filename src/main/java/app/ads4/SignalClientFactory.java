package app.ads4;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Plain stand-in for Google's per-app signal service (not rebuilt). Makes the per-app signal client of SignalCallable2's plain fetch (the paid one comes from
 * PaidSignalClientFactory). Its options are the app's default preferences; no other store is shown.
 */
public final class SignalClientFactory {
    private SignalClientFactory() {
    }

    public static SignalClient createClient(Context context) {
        return new SignalClient(new SignalOptionStore(PreferenceManager.getDefaultSharedPreferences(context)));
    }
}
