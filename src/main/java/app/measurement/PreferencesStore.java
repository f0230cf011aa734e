/*
 * Keeps the measurement component's persisted settings in one private SharedPreferences file, with
 * each key wrapped in a typed preference object that takes this store as its owner. initialize2
 * opens the file, records whether it had been opened before, and builds the session timer from a
 * configured timeout. getPreferences asserts that the file was opened, so the getters and setters
 * that use it must run after initialize2. The remaining methods read and write the consent,
 * measurement-enabled and deferred-collection keys directly. isSessionTimedOut compares a
 * timestamp against the stored timeout and last pause time.
 */
package app.measurement;

import app.connection2.Preconditions;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import androidx.annotation.WorkerThread;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class PreferencesStore extends ManagedComponent {

    public SessionTimer sessionTimer;

    public static final android.util.Pair EMPTY_PAIR = new android.util.Pair("", 0L);

    public final PreferenceString appInstanceId;
    public String cachedAppId;
    public final CachedBooleanPref appBackgrounded;
    public final CachedBooleanPref deepLinkRetrievalComplete;
    public final LongPreference deepLinkRetrievalAttempts;
    public final CachedBooleanPref allowRemoteDynamite;
    public final PreferenceString firebaseFeatureRollouts;
    public final PreferenceString nonPersonalizedAds;
    public final PreferenceString deferredAttributionCache;
    public final LongPreference deferredAttributionCacheTimestamp;
    public final CachedBooleanPref startNewSession;
    public SharedPreferences preferences;
    public long cachedTimestamp;
    public final ConsentHelper helper;
    public final LongPreference sessionId;
    public final LongPreference lastPauseTime;
    public final LongPreference firstOpenTime;
    public final LongPreference sessionTimeout;
    public final PreferenceString referrer;
    public final LongPreference referrerTime;
    public boolean hasBeenOpened;
    public boolean stateFlag;

    public PreferencesStore(MeasurementController controller) {
        super(controller);

        // The third argument, 1800000 ms (30 minutes), is the fallback given with the key, and
        // isSessionTimedOut subtracts this value.
        this.sessionTimeout = new LongPreference(this, "session_timeout", 1800000L);

        this.startNewSession = new CachedBooleanPref(this, "start_new_session", true);

        this.lastPauseTime = new LongPreference(this, "last_pause_time", 0L);

        this.sessionId = new LongPreference(this, "session_id", 0L);

        this.nonPersonalizedAds = new PreferenceString(this, "non_personalized_ads");

        this.allowRemoteDynamite = new CachedBooleanPref(this, "allow_remote_dynamite", false);

        this.firstOpenTime = new LongPreference(this, "first_open_time", 0L);

        // This only checks the literal key name; no preference field is built for it.
        Preconditions.checkNotEmpty("app_install_time");

        this.appInstanceId = new PreferenceString(this, "app_instance_id");

        this.appBackgrounded = new CachedBooleanPref(this, "app_backgrounded", false);

        this.deepLinkRetrievalComplete = new CachedBooleanPref(this, "deep_link_retrieval_complete", false);

        this.deepLinkRetrievalAttempts = new LongPreference(this, "deep_link_retrieval_attempts", 0L);

        this.firebaseFeatureRollouts = new PreferenceString(this, "firebase_feature_rollouts");

        this.deferredAttributionCache = new PreferenceString(this, "deferred_attribution_cache");

        this.deferredAttributionCacheTimestamp = new LongPreference(this, "deferred_attribution_cache_timestamp", 0L);

        // No keys are given for the referrer's two prefs (ReferrerTracker reads them by field):
        // each is keyed by its member name.
        this.referrer = new PreferenceString(this, "PreferencesStore.referrer");

        this.referrerTime = new LongPreference(this, "PreferencesStore.referrerTime", 0L);

        // The consent helper is built last and receives this store as its owner.
        this.helper = new ConsentHelper(this);
    }

    @Override
    public final boolean performInitialize() {
        return true;
    }

    // Returns the preferences after checking that this component is initialized.
    @WorkerThread
    public final SharedPreferences getPreferences() {
        this.ensureInitialized();
        this.requireInitialized();
        Preconditions.checkNotNullReference(this.preferences);
        return this.preferences;
    }

    @EnsuresNonNull({"this.preferences", "this.monitoringSample"})
    @WorkerThread
    public final void initialize2() {
        // MODE_PRIVATE limits the file to this app. Each getter reads through this reference once
        // it is assigned.
        this.preferences = controller.appContext.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        // The flag is read before it is written, so hasBeenOpened is false only on the first run
        // against a new or cleared file. apply then persists true asynchronously.
        this.hasBeenOpened = this.preferences.getBoolean("has_been_opened", false);

        if (!this.hasBeenOpened) {
            final SharedPreferences.Editor editor = this.preferences.edit();
            editor.putBoolean("has_been_opened", true);
            editor.apply();
        }
        this.controller.getClass();
        // Negative configured values are clamped to zero, so -5 becomes 0 and 2000 stays 2000. The
        // value is a timeout handed to SessionTimer, not a clock reading.
        long currentTime = Math.max(0L, ((Long) ConfigKeys.SESSION_TIMEOUT.get(null)).longValue());

        this.sessionTimer = new SessionTimer(this, currentTime);
    }

    @WorkerThread
    public final ConsentSettings getConsentSettings() {
        this.ensureInitialized();
        // When the key is absent, the stored policy string "G1" is parsed instead.
        String string = this.getPreferences().getString("consent_settings", "G1");
        return ConsentSettings.fromPolicyString(string);
    }

    @WorkerThread
    public final Boolean getMeasurementEnabled() {
        this.ensureInitialized();
        // The result is tri-state: null means the key was never set, which differs from an
        // explicit false.
        if (getPreferences().contains("measurement_enabled")) {
            return getPreferences().getBoolean("measurement_enabled", true);
        }
        return null;
    }

    @WorkerThread
    public final boolean isConsentSourceAllowed(int sourceLevel) {
        // A caller's level passes only if it does not exceed the stored source. With nothing
        // stored the bound is 100, so a level of 30 passes and 120 fails.
        int consentSourceVal = this.getPreferences().getInt("consent_source", 100);
        ConsentSettings defaultConsentSettings = ConsentSettings.DEFAULT;
        return sourceLevel <= consentSourceVal;
    }

    @WorkerThread
    public final void setMeasurementEnabled(Boolean enabled) {
        this.ensureInitialized();
        final SharedPreferences.Editor editor = this.getPreferences().edit();
        if (enabled != null) {
            editor.putBoolean("measurement_enabled", enabled);
        } else {
            // Removing the key, rather than writing false, makes getMeasurementEnabled return null
            // again.
            editor.remove("measurement_enabled");
        }
        editor.apply();
    }

    @WorkerThread
    public final void setDeferredAnalyticsCollection(boolean enabled) {
        this.ensureInitialized();
        // The new value is logged at verbose level before it is written.
        this.controller.getLogger().verboseLogger.logWithArg(enabled, "App measurement setting deferred collection");
        final SharedPreferences.Editor edit = this.getPreferences().edit();
        edit.putBoolean("deferred_analytics_collection", enabled);
        edit.apply();
    }

    public final boolean isSessionTimedOut(long currentTimestamp) {
        // Strict comparison: with a timeout of 1800000 and a last pause of 1000000, a timestamp of
        // 2800001 gives 1000001 > 1000000, which is true. A timestamp of 2800000 gives an equal
        // value, which is false.
        return currentTimestamp - this.sessionTimeout.getValue() > this.lastPauseTime.getValue();
    }
}
