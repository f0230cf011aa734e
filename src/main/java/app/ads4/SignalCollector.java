/*
 * Builds a list of adapter status entries from a SessionState once, then serves it as a JSON
 * array. populate turns each AdapterStatusInfo into an AdapterStatusJson, filling version strings
 * and a support flag from StateRegistry records. toJson populates from the source when it is
 * ready; otherwise it registers a SignalsCallback on the session's handler and returns an empty
 * array. Both methods work under lock, and the populated flag turns later populate calls into
 * no-ops.
 */
package app.ads4;

import com.google.android.gms.ads.mediation.VersionInfo;
import androidx.annotation.GuardedBy;

import callbacks.SessionListenerTask;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class SignalCollector {
    public final StateRegistry lookup;
    public final Object lock = new Object();
    public final SessionState source;
    @GuardedBy("lock")
    public final ArrayList entries;
    @GuardedBy("lock")
    public boolean populated;

    public SignalCollector(SessionState source, StateRegistry lookup) {
        this.source = source;
        this.lookup = lookup;
        this.entries = new ArrayList<>();
    }

    public final void populate(List list) {
        synchronized (this.lock) {
            // A second call, such as one from the listener after toJson already populated, returns
            // here, so entries are never added twice.
            if (this.populated) {
                return;
            }
            for (AdapterStatusInfo info : (List<AdapterStatusInfo>) list) {
                SignalRecord record;
                AdapterVersion version;
                String sdkVersion;
                // The SDK version is filled only when the version flag is on and the registry
                // holds a record with a non-null sdkVersion; in every other case it is an empty
                // string.
                if ((Boolean) zzba.zzc().getFlagValue(Flags2.SIGNAL_VERSION_FLAG)
                        && (record = this.lookup.getState(info.id)) != null
                        && (version = record.sdkVersion) != null) {
                    sdkVersion = version.toString();
                } else {
                    sdkVersion = "";
                }
                // supported is true only when the support flag is on and the record for this id
                // exists and says it is supported.
                boolean supported = (Boolean) zzba.zzc().getFlagValue(Flags2.SIGNAL_SUPPORT_FLAG)
                        && (record = this.lookup.getState(info.id)) != null
                        && record.supported;
                String id = info.id;
                // The adapter version is looked up without any flag check; a missing record or
                // version gives an empty string.
                SignalRecord entry = this.lookup.getState(id);
                String adapterVersion;
                if (entry != null && (version = entry.adapterVersion) != null) {
                    adapterVersion = version.toString();
                } else {
                    adapterVersion = "";
                }
                // The ready boolean is stored as 1 or 0.
                this.entries.add(new AdapterStatusJson(id, sdkVersion, adapterVersion, info.ready ? 1 : 0,
                        info.description, info.statusCode, supported));
            }
            this.populated = true;
        }
    }

    public final JSONArray toJson() throws JSONException {
        JSONArray jSONArray = new JSONArray();
        synchronized (this.lock) {
            if (!this.populated) {
                if (this.source.ready) {
                    // populate takes the same lock again; Java monitors are reentrant, so the
                    // nested synchronized block does not block.
                    populate(this.source.getItems());
                } else {
                    // Until the source is ready, this call returns an empty array, and the
                    // callback registered here is run later on the session's executor.
                    SignalsCallback callback = new SignalsCallback(this);
                    this.source.handler.addListener(new SessionListenerTask(this.source, callback), this.source.executor);
                    return jSONArray;
                }
            }
            for (AdapterStatusJson entry : (ArrayList<AdapterStatusJson>) this.entries) {
                jSONArray.put(entry.toJson());
            }
        }
        return jSONArray;
    }
}
