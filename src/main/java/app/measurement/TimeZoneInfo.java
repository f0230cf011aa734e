/*
 * Records the device's GMT offset and default locale during initialization. The getters for these
 * require initialization first. getOffsetMillis instead calls refresh and then returns
 * offsetMillis.
 */
package app.measurement;

import android.accounts.AccountManager;

import androidx.annotation.WorkerThread;

import app.query.QueryOperators;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TimeZoneInfo extends ManagedComponent {

    public long offsetMillis;
    public long offsetMinutes;

    public String timeZoneId;

    public AccountManager accountManager;

    public Boolean dstEnabled;

    public TimeZoneInfo(final MeasurementController measurementController) {
        super(measurementController);
    }

    @Override
    public final boolean performInitialize() {

        // GMT offset in minutes and the default locale as "language-country"
        final Calendar calendar = Calendar.getInstance();
        // The raw zone offset and the current DST offset are added before converting; e.g. 3600000
        // + 3600000 ms becomes 120 minutes.
        offsetMinutes = TimeUnit.MINUTES.convert(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET), TimeUnit.MILLISECONDS);
        final Locale locale = Locale.getDefault();
        // Both parts are lower-cased with the English locale, so a default locale of en_US gives
        // "en-us", and an empty country leaves a trailing dash.
        timeZoneId = QueryOperators.concat3(locale.getLanguage().toLowerCase(Locale.ENGLISH), "-", locale.getCountry().toLowerCase(Locale.ENGLISH));
        return false;
    }

    @WorkerThread
    public final long getOffsetMillis() {
        refresh();
        return offsetMillis;
    }

    public final long getOffsetMinutes() {
        requireInitialized();
        return offsetMinutes;
    }

    public final String getTimeZoneId() {
        requireInitialized();
        return timeZoneId;
    }
}
