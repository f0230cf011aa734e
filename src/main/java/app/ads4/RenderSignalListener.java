/*
 * Request callback whose success path does nothing and whose failure path may report signals
 * before completing the session. On failure, when the signalReporting flag is on, it passes the
 * context, settings, the request's ad unit id, a value from the signal provider and the reporter
 * to zzt.zza().zzc. completionHandle.complete() runs in both cases.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzt;

public final class RenderSignalListener implements RequestCallbacks {
    public final Context context;
    public final AdRequestParams request;
    public final AdConfig2 settings;
    public final zzg signalProvider;
    public final SessionState completionHandle;
    public final ClockHolder reporter;

    public RenderSignalListener(final Context context, final AdRequestParams request, final AdConfig2 settings, final zzj signalProvider, final SessionState completionHandle, final ClockHolder reporter) {
        this.context = context;
        this.request = request;
        this.settings = settings;
        this.signalProvider = signalProvider;
        this.completionHandle = completionHandle;
        this.reporter = reporter;
    }

    @Override
    public final void onSuccess(final AdLoadContext st) {
    }

    @Override
    public final void onFailure(final ParcelableRequest parcelableRequest) {
        if ((boolean)zzba.zzc().getFlagValue(Flags2.signalReporting)) {
            zzt.zza().zzc(this.context, this.settings, this.request.adUnitId, this.signalProvider.zzh(), this.reporter);
        }
        // Runs after the flag check whatever the flag's value, as long as the report call does not
        // throw.
        this.completionHandle.complete();
    }
}
