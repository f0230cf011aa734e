/*
 * Turns a bundle of referrer parameters into a URI string and stores it with a timestamp, then
 * reports whether that timestamp has aged past a configured expiry. recordReferrer writes the
 * cached URI and time through the event component, and hasReferrer and isReferrerExpired read that
 * stored time back, so expiry stays false while no positive time is stored.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

public final class ReferrerTracker {
    public final MeasurementController context;

    public ReferrerTracker(MeasurementController measurementController) {
        this.context = measurementController;
    }

    @WorkerThread
    public final void recordReferrer(Bundle bundle, String source) {
        String uri;
        MeasurementController measurementController = this.context;
        measurementController.getExecutor().refresh();
        // Nothing is recorded while collection is disabled; this check runs after the executor
        // refresh.
        if (!measurementController.isCollectionEnabled()) {
            return;
        }
        if (bundle.isEmpty()) {
            uri = null;
        } else {
            // An empty source becomes the path "auto"; for example, source "" with key utm_source
            // set to x builds "auto?utm_source=x".
            if (true == source.isEmpty()) {
                source = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(source);
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            uri = builder.build().toString();
        }
        // An empty bundle leaves uri null, so nothing is written and any earlier referrer and time
        // remain.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        measurementController.getEventComponent().referrer.setCachedValue(uri);
        LongPreference longPreference = measurementController.getEventComponent().referrerTime;
        measurementController.clock.getClass();
        longPreference.set(System.currentTimeMillis());
    }

    public final boolean isReferrerExpired() {
        if (!hasReferrer()) {
            return false;
        }
        MeasurementController measurementController = this.context;
        measurementController.clock.getClass();
        // For example, a stored time of 1000, a current time of 6000 and an expiry of 4000 give
        // 5000 > 4000, so the referrer is expired.
        return System.currentTimeMillis() - measurementController.getEventComponent().referrerTime.getValue() > measurementController.configDelegate.getLong(null, ConfigKeys.REFERRER_EXPIRY);
    }

    public final boolean hasReferrer() {
        // A stored time of zero or less counts as no referrer.
        return this.context.getEventComponent().referrerTime.getValue() > 0;
    }
}
