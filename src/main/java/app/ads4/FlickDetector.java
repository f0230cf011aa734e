/*
 * Detects flick gestures from gyroscope readings and, when a flag-set number of flicks is reached,
 * dispatches a gesture event to its listener. startListening registers with the sensor manager
 * once. onSensorChanged adds each Y-axis reading into a running sum and marks rising or falling
 * when the sum moves past a threshold from a moving baseline. A flick is one rise plus one fall in
 * either order, and each flick restarts the window. A feature flag is checked on every call and
 * turns all of this off.
 */
package app.ads4;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class FlickDetector implements SensorEventListener {
    /**
     * Reference point for the threshold test. It moves to the current sum each time a rise or fall
     * is recorded.
     */
    public float baseline = 0.0f;
    public Float smoothedRate = Float.valueOf(0.0f);
    public long windowStart = zzt.zzB().wallClockMillis();
    public int flickCount = 0;
    public boolean falling = false;
    public boolean rising = false;

    @Nullable
    public FlickListener listener = null;

    @GuardedBy("this")
    public boolean registered = false;

    @Nullable
    public final SensorManager sensorManager;

    @Nullable
    public final Sensor gyroscope;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    public FlickDetector(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
        this.sensorManager = sensorManager;
        if (sensorManager != null) {
            // Sensor type 4 is the gyroscope; the result is null if the device has none.
            this.gyroscope = sensorManager.getDefaultSensor(4);
        } else {
            this.gyroscope = null;
        }
    }

    public final void startListening() {
        synchronized (this) {
            if (!((Boolean) zzba.zzc().getFlagValue(Flags2.FLICK_ENABLED)).booleanValue()) {
                return;
            }
            if (this.sensorManager != null && this.gyroscope != null) {
                if (!this.registered) {
                    // Rate constant 2 asks for UI-rate sensor updates.
                    this.sensorManager.registerListener(this, this.gyroscope, 2);
                    this.registered = true;
                    zze.zza("Listening for flick gestures.");
                }
            }
        }
        // This is reached even after a successful registration, and warns only when the sensor
        // manager or gyroscope is missing.
        if (this.sensorManager != null && this.gyroscope != null) {
            return;
        }
        Logger3.warn("Flick detection failed to initialize. Failed to obtain gyroscope.");
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (!((Boolean) zzba.zzc().getFlagValue(Flags2.FLICK_ENABLED)).booleanValue()) {
            return;
        }
        long now = zzt.zzB().wallClockMillis();
        // Start a new detection window once the configured interval has passed.
        if (this.windowStart + ((Integer) zzba.zzc().getFlagValue(Flags2.FLICK_WINDOW_MS)).intValue() < now) {
            this.flickCount = 0;
            this.windowStart = now;
            this.falling = false;
            this.rising = false;
            // The new window's baseline starts at the current sum, so earlier drift does not count
            // as motion.
            this.baseline = this.smoothedRate.floatValue();
        }
        // Each event adds four times the Y-axis rate; for example, a sum of 0.5 and a reading of
        // 0.3 give 1.7.
        Float rate = Float.valueOf(this.smoothedRate.floatValue() + (sensorEvent.values[1] * 4.0f));
        this.smoothedRate = rate;
        // With threshold 1.0 and baseline 0, a sum of 1.7 marks rising and moves the baseline to
        // 1.7, so a fall must then drop below 0.7.
        if (rate.floatValue() > this.baseline + ((Float) zzba.zzc().getFlagValue(Flags2.FLICK_THRESHOLD)).floatValue()) {
            this.baseline = this.smoothedRate.floatValue();
            this.rising = true;
        } else if (this.smoothedRate.floatValue() < this.baseline - ((Float) zzba.zzc().getFlagValue(Flags2.FLICK_THRESHOLD)).floatValue()) {
            this.baseline = this.smoothedRate.floatValue();
            this.falling = true;
        }
        // An infinite sum would break every later comparison, so the sum and the baseline both
        // reset to zero.
        if (this.smoothedRate.isInfinite()) {
            this.smoothedRate = Float.valueOf(0.0f);
            this.baseline = 0.0f;
        }
        if (this.falling && this.rising) {
            zze.zza("Flick detected.");
            this.windowStart = now;
            int i = this.flickCount + 1;
            this.flickCount = i;
            this.falling = false;
            this.rising = false;
            FlickListener flickListener = this.listener;
            // The event fires only when the count equals the flag value exactly, so further flicks
            // before the window lapses trigger nothing more.
            if (flickListener != null && i == ((Integer) zzba.zzc().getFlagValue(Flags2.FLICK_COUNT)).intValue()) {
                // The listener must be an AdEventDispatcher; other FlickListener implementations
                // fail this cast.
                AdEventDispatcher adEventDispatcher = (AdEventDispatcher) flickListener;
                adEventDispatcher.dispatch(new EventData(), TriggerType.GESTURE);
            }
        }
    }
}
