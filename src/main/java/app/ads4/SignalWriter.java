/*
 * Runs as a database operation that, unless the preference check zzP() returns true, builds one
 * SignalDataMessage snapshot of device and connection state and stores it. It gathers the given
 * items, airplane mode, network type, the connection monitor's start time, end time, count and
 * record id, plus the source, flags, signal state, enabled flag, wall-clock time and Wi-Fi state.
 * It then updates the state row and inserts the serialized message keyed by the current record id.
 * The argument passed to execute must be an open SQLiteDatabase.
 */
package app.ads4;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.zzt;

import java.util.ArrayList;

public final class SignalWriter implements DatabaseOperation {
    public final SignalManager manager;
    public final boolean enabled;
    public final ArrayList items;
    public final EnumFlagsMessage flags;
    public final SignalSource source;

    public SignalWriter(SignalManager manager, boolean enabled, ArrayList items, EnumFlagsMessage flags, SignalSource source) {
        this.manager = manager;
        this.enabled = enabled;
        this.items = items;
        this.flags = flags;
        this.source = source;
    }

    @Override
    public final Object execute(Object o) {
        SignalManager manager = this.manager;
        boolean enabled = this.enabled;
        ArrayList items = this.items;
        EnumFlagsMessage flags = this.flags;
        SignalSource source = this.source;
        SQLiteDatabase database = (SQLiteDatabase) o;
        // When zzP() returns true, nothing is built or written and the method just returns null.
        if (!((zzg) manager.signals.preferences).zzP()) {
            DeviceSignals signals = manager.signals;
            MessageBuilder builder = SignalDataMessage.newBuilder();
            // Each setter below is preceded by ensureMutable(), so the builder's instance can be
            // changed before the setter writes to it.
            builder.ensureMutable();
            SignalDataMessage.addAllItems((SignalDataMessage) builder.instance, items);
            ContentResolver contentResolver = signals.context.getContentResolver();
            // States are written as 2 for on and 1 for off
            int airplaneMode = Settings.Global.getInt(contentResolver, "airplane_mode_on", 0) != 0 ? 2 : 1;
            builder.ensureMutable();
            SignalDataMessage.setAirplaneMode((SignalDataMessage) builder.instance, airplaneMode);
            // The network type comes from zzt.zzq().zzi, using the context and the stored network
            // info.
            int netState = zzt.zzq().zzi(signals.context, signals.networkInfo);
            builder.ensureMutable();
            SignalDataMessage.setNetworkType((SignalDataMessage) builder.instance, netState);
            ConnectionMonitor startMonitor = signals.connectionMonitor;
            long startTime;
            // Each monitor value is read while holding its own lock, so a concurrent writer cannot
            // hand back a torn long.
            synchronized (startMonitor.startTimeLock) {
                startTime = startMonitor.startTime;
            }
            builder.ensureMutable();
            SignalDataMessage.setStartTime((SignalDataMessage) builder.instance, startTime);
            ConnectionMonitor endMonitor = signals.connectionMonitor;
            long endTime;
            // End time and record id are read holding the monitor itself and then the field's
            // lock, in that order. Code that takes these locks must keep the same order.
            synchronized (endMonitor) {
                synchronized (endMonitor.endTimeLock) {
                    endTime = endMonitor.endTime;
                }
            }
            builder.ensureMutable();
            SignalDataMessage.setEndTime((SignalDataMessage) builder.instance, endTime);
            ConnectionMonitor countMonitor = signals.connectionMonitor;
            int count;
            synchronized (countMonitor.countLock) {
                count = countMonitor.count;
            }
            builder.ensureMutable();
            SignalDataMessage.setCount((SignalDataMessage) builder.instance, count);
            builder.ensureMutable();
            SignalDataMessage.setSource((SignalDataMessage) builder.instance, source);
            builder.ensureMutable();
            SignalDataMessage.setFlags((SignalDataMessage) builder.instance, flags);
            int state = signals.signalState;
            builder.ensureMutable();
            SignalDataMessage.setSignalState((SignalDataMessage) builder.instance, state);
            // Uses the same on/off encoding as airplane mode: 2 when enabled, 1 when not.
            int enabledState = enabled ? 2 : 1;
            builder.ensureMutable();
            SignalDataMessage.setEnabledState((SignalDataMessage) builder.instance, enabledState);
            ConnectionMonitor recordMonitor = signals.connectionMonitor;
            long currentRecordId;
            synchronized (recordMonitor) {
                synchronized (recordMonitor.recordIdLock) {
                    currentRecordId = recordMonitor.recordId;
                }
            }
            builder.ensureMutable();
            SignalDataMessage.setRecordId((SignalDataMessage) builder.instance, currentRecordId);
            // Stamps the message with wall-clock milliseconds from zzt.zzB(), not with a monotonic
            // clock.
            long now = zzt.zzB().wallClockMillis();
            builder.ensureMutable();
            SignalDataMessage.setTimestamp((SignalDataMessage) builder.instance, now);
            int wifiState = Settings.Global.getInt(signals.context.getContentResolver(), "wifi_on", 0) != 0 ? 2 : 1;
            builder.ensureMutable();
            SignalDataMessage.setWifiState((SignalDataMessage) builder.instance, wifiState);
            // Serializes only after the last setter, so the bytes hold every field set above.
            byte[] data = ((SignalDataMessage) builder.build()).toByteArray();
            // The state row is updated before the record is inserted, in the same database the
            // caller passed in.
            SignalDbHelper.updateState(database, enabled, true);
            // The record id is read again here, apart from the earlier read. If it changes in
            // between, the row key can differ from the id stored inside the message.
            ConnectionMonitor writeMonitor = manager.signals.connectionMonitor;
            long recordId;
            synchronized (writeMonitor) {
                synchronized (writeMonitor.recordIdLock) {
                    recordId = writeMonitor.recordId;
                }
            }
            SignalDbHelper.insertRecord(database, recordId, data);
        }
        // Returns null in both branches, so callers get no result, only the side effects.
        return null;
    }
}
