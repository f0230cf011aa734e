/*
 * Requests query info for one ad format. generate builds a QueryInfoRequestParcel from the format
 * name and a request derived from the optional options. It passes that to a lazily created,
 * statically shared RewardedAdService with a wrapper around the caller's callback. A missing
 * service or a RemoteException is reported through callback.onFailure rather than thrown.
 */
package app.ads4;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzp;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import javax.annotation.concurrent.GuardedBy;

public final class QueryInfoGenerator {
    @GuardedBy("InternalQueryInfoGenerator.class")
    public static RewardedAdService instance = null;
    public final Context context;
    public final AdFormat format;
    @Nullable
    public final zzdx options;

    @Nullable
    public static RewardedAdService getInstance(Context context) {
        // Creation and reads share the class lock; if zzr returns null, nothing is cached and the
        // next call tries again.
        synchronized (QueryInfoGenerator.class) {
            if (instance == null) {
                instance = zzay.zza().zzr(context, new AdapterCreator());
            }
            return instance;
        }
    }

    public final void generate(QueryInfoGenerationCallback callback) {
        RewardedAdService internalGenerator = getInstance(this.context);
        if (internalGenerator == null) {
            callback.onFailure("Internal Error, query info generator is null.");
            return;
        }
        com.google.android.gms.dynamic.IObjectWrapper contextHolder = com.google.android.gms.dynamic.ObjectWrapper.wrap(this.context);
        // Without options, the request comes from new zzm().zza(); otherwise zzp.zza.zza builds it
        // from the context and options.
        zzl clientPool = this.options == null ? new zzm().zza() : zzp.zza.zza(this.context, this.options);
        QueryInfoRequestParcel request = new QueryInfoRequestParcel(null, this.format.name(), null, clientPool);
        try {
            internalGenerator.generateQueryInfo(contextHolder, request, new QueryInfoCallbackWrapper(callback));
        } catch (RemoteException e) {
            callback.onFailure("Internal Error.");
        }
    }

    public QueryInfoGenerator(Context context, AdFormat format, @Nullable zzdx options) {
        this.context = context;
        this.format = format;
        this.options = options;
    }
}
