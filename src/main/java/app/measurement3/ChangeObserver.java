package app.measurement3;

import android.database.ContentObserver;

/** Marks ProviderCache stale when the settings provider reports a change. */
public final class ChangeObserver extends ContentObserver {
    public ChangeObserver() {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ProviderCache.invalidated.set(true);
    }
}
