/*
 * Buffers an offline ping by inserting a row into offline_buffered_pings in the supplied database.
 * It then fetches a scheduler through zzs.zzw with the controller's context and asks it to
 * schedule the offline ping sender. The constructor stores both inputs untyped, and apply casts
 * them only when it runs.
 */
package app.ads4;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzbr;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class OfflinePingInserter implements ThrowingFunction, Applicator {

    /**
     * On this path, first must be an AdController and second an OfflinePing. (The TcSupplier role
     * over a Constants2 and a TcSupplier is WrappedSourceFactory.)
     */
    @Override
    public final Object apply(Object obj) {
        AdController adController = (AdController) this.first;
        OfflinePing ping = (OfflinePing) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(ping.timestamp));
        contentValues.put("gws_query_id", ping.gwsQueryId);
        contentValues.put("url", ping.url);
        // The stored event_state is one less than ping.eventState; for example, a state of 1 is
        // written as 0.
        contentValues.put("event_state", Integer.valueOf(ping.eventState - 1));
        database.insert("offline_buffered_pings", null, contentValues);
        zzt.zzp();
        zzbr pingScheduler = zzs.zzw(adController.context);
        // With no scheduler returned, the inserted row is kept and nothing is scheduled here.
        if (pingScheduler != null) {
            try {
                Context context = adController.context;
                pingScheduler.zze(ObjectWrapper.wrap(context));
            } catch (RemoteException e) {
                zze.zzb("Failed to schedule offline ping sender.", e);
            }
        }
        return null;
    }

    /**
     * Wrong argument types go unnoticed here and surface as a ClassCastException when apply runs.
     */
    public OfflinePingInserter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(final Object obj) {
        final ParserVisitor visitor = ((ParserVisitor) obj);
    }

    public final Object first;
    public final Object second;
}
