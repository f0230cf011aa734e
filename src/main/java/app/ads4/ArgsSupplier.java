/*
 * Builds one of two objects from four suppliers, chosen by id. Id 0 assembles AdSignals from a
 * config, a flags JSON object and a native type string, with a fresh random UUID as the session
 * ID. Every other id feeds supplied AdSignals, an executor, a context and a clock into a
 * VideoActiveViewNotifier through a new ActiveViewDataBuilder. Each supplier must be the concrete
 * kind its cast expects.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ArgsSupplier implements ObjectSupplier {
    public final int id;
    public final Supplier2 first;
    public final Supplier2 second;
    public final Supplier2 third;
    public final Supplier2 fourth;

    public ArgsSupplier(
            Supplier2 first,
            Supplier2 second,
            Supplier2 third,
            Supplier2 fourth,
            int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                ((SessionProvider) this.first).getSession();
                AdConfig2 session = ((SignalProvider) this.second).getConfig();
                JSONObject flags = (JSONObject) this.third.get();
                String nativeType = (String) this.fourth.get();
                // enabled is true only for the exact string native; a null or any other type gives
                // false.
                boolean enabled = "native".equals(nativeType);
                zzt.zzp();
                // Each call draws a new random UUID, so repeated calls produce different session
                // IDs.
                String sessionId = UUID.randomUUID().toString();
                return new AdSignals(
                        sessionId, session, nativeType, flags, enabled);
            // Any id other than 0 lands here, not only 1.
            default:
                AdSignals signals = (AdSignals) this.first.get();
                Executor executor = (Executor) this.second.get();
                Context context = (Context) this.third.get();
                util.Clock clock = (util.Clock) this.fourth.get();
                ActiveViewDataBuilder engine = new ActiveViewDataBuilder(context, signals);
                return new VideoActiveViewNotifier(executor, engine, clock);
        }
    }
}
