package app.measurement3;

import android.database.ContentObserver;

/** Makes every flag read its value again after the settings provider changed. */
public final class GservicesObserver extends ContentObserver {
    public GservicesObserver() {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        Metrics.configVersion.incrementAndGet();
    }
}
