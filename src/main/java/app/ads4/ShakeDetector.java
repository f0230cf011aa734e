/*
 * Detects shake gestures from the accelerometer and tells a ShakeListener when enough shakes
 * arrive. startListening gets the sensor manager and default accelerometer the first time,
 * registers this object once, and sets lastShakeTime one shake window in the past so the first
 * shake is not ignored. onSensorChanged turns each reading into a magnitude in g, ignores readings
 * below the threshold or inside the window after the last shake, resets the count after a longer
 * gap, and dispatches a gesture event when the count reaches the trigger count. Thresholds and
 * windows come from runtime flags, and both methods return at once while the enable flag is off.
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

public final class ShakeDetector implements SensorEventListener {

    public final Context context;

    /**
     * Blocks a second registration when startListening is called again.
     */
    @GuardedBy("this")
    public boolean listening;

    @Nullable
    public SensorManager sensorManager;

    public Sensor accelerometer;
    public long lastShakeTime;
    public ShakeListener listener;
    public int shakeCount;

    public final synchronized void startListening() {
        if (!(Boolean) zzba.zzc().getFlagValue(AdsUtil.SHAKE_ENABLED)) {
            return;
        }
        if (this.sensorManager == null) {
            SensorManager sensorManager = (SensorManager) this.context.getSystemService("sensor");
            this.sensorManager = sensorManager;
            if (sensorManager == null) {
                Logger3.warn("Shake detection failed to initialize. Failed to obtain accelerometer.");
                return;
            }
            // Sensor type 1 is Sensor.TYPE_ACCELEROMETER; if the device has none, the field stays
            // null and the check below returns without registering.
            this.accelerometer = sensorManager.getDefaultSensor(1);
        }
        if (this.listening || this.sensorManager == null || this.accelerometer == null) {
            return;
        }
        // Delay 2 is SensorManager.SENSOR_DELAY_UI.
        this.sensorManager.registerListener(this, this.accelerometer, 2);
        this.lastShakeTime = zzt.zzB().wallClockMillis() - ((Integer) zzba.zzc().getFlagValue(AdsUtil.SHAKE_WINDOW)).intValue();
        this.listening = true;
        zze.zza("Listening for shake gestures.");
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (!(Boolean) zzba.zzc().getFlagValue(AdsUtil.SHAKE_ENABLED)) {
            return;
        }
        float[] values = event.values;
        // Acceleration in multiples of standard gravity.
        float x = values[0] / 9.80665f;
        float y = values[1] / 9.80665f;
        float z = values[2] / 9.80665f;
        // Example: a reading of (0, 0, 19.6133) gives z = 2 and a magnitude of 2.0, which passes a
        // threshold of 1.5, while a device at rest reads about 1.0.
        float magnitude = (float) Math.sqrt((x * x) + (y * y) + (z * z));
        if (magnitude < ((Float) zzba.zzc().getFlagValue(AdsUtil.SHAKE_THRESHOLD)).floatValue()) {
            return;
        }
        long currentTime = zzt.zzB().wallClockMillis();
        // Readings inside the shake window after the last shake are dropped without touching
        // lastShakeTime, so one burst of strong readings counts as one shake.
        if (this.lastShakeTime + ((Integer) zzba.zzc().getFlagValue(AdsUtil.SHAKE_WINDOW)).intValue() <= currentTime) {
            // Example: with a 500 ms window and a 3000 ms reset window, a shake 4000 ms after the
            // last one starts the count again at 1, while one 1000 ms after it adds to the count.
            if (this.lastShakeTime + ((Integer) zzba.zzc().getFlagValue(AdsUtil.SHAKE_RESET_WINDOW)).intValue() < currentTime) {
                this.shakeCount = 0;
            }
            zze.zza("Shake detected.");
            this.lastShakeTime = currentTime;
            int newCount = this.shakeCount + 1;
            this.shakeCount = newCount;
            ShakeListener listener = this.listener;
            // The event fires only when the count equals the trigger count exactly, so further
            // shakes in the same run do not fire it again until the count is reset.
            if (listener != null && newCount == ((Integer) zzba.zzc().getFlagValue(AdsUtil.SHAKE_TRIGGER_COUNT)).intValue()) {
                ((AdEventDispatcher) listener).dispatch(new EventData(), TriggerType.GESTURE);
            }
        }
    }

    public ShakeDetector(Context context) {
        this.context = context;
    }
}
