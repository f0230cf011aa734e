/*
 * Reports the outcome of one ad load to the shared PromiseListener. On failure it maps the
 * exception type to a status number, logs it with the elapsed time, and, when tracking is on,
 * passes it to the tracker. It can also send a load event, then normalizes the ad error and hands
 * it to the reporter. On success it does the same with status 0 and no error.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class AdRequestCallback implements LoadCallback {
    public final PromiseListener listener;
    public final long startTime;
    public final String name;
    public final AdRequestInfo requestInfo;
    public final ImportResult importResult;
    public final ReportBuilder reportBuilder;
    public final AdLoadContext loadContext;

    public AdRequestCallback(PromiseListener listener, long startTime, String name, AdRequestInfo requestInfo, ImportResult importResult, ReportBuilder reportBuilder, AdLoadContext loadContext) {
        this.listener = listener;
        this.startTime = startTime;
        this.name = name;
        this.requestInfo = requestInfo;
        this.importResult = importResult;
        this.reportBuilder = reportBuilder;
        this.loadContext = loadContext;
    }

    @Override
    public final void onFailure2(Throwable e) {
        // Elapsed time is measured with the listener's own clock, so startTime must come from that
        // same clock.
        long duration = this.listener.clock.now() - this.startTime;
        // Status 6 is used for any throwable that none of the checks below match. The chain is
        // ordered and the first instanceof that matches wins, so reordering it can change the
        // status for exceptions that extend more than one of these types.
        int status = 6;
        Integer adCode = null;
        if (e instanceof TimeoutException) {
            status = 2;
        } else if (e instanceof AdapterInstantiationException) {
            status = 3;
        } else if (e instanceof CancellationException) {
            status = 4;
        } else if (e instanceof WrappedException4) {
            status = 5;
        } else if (e instanceof BaseException) {
            // A BaseException becomes status 1 only when its converted ad error has code 3;
            // otherwise it keeps 6.
            if (MessageFactory.toAdError(e).zza == 3) {
                status = 1;
            }
            // The numeric ad code is logged only when the flag is on and the exception is an
            // AdConfigHolder whose request is non-null; in every other case adCode stays null.
            if (((Boolean) zzba.zzc().getFlagValue(Flags2.INCLUDE_ERROR_CODE)).booleanValue() && (e instanceof AdConfigHolder)) {
                zze internalError = ((AdConfigHolder) e).request;
                if (internalError != null) {
                    adCode = Integer.valueOf(internalError.zza);
                }
            }
        }
        PromiseListener.logResult(this.listener, this.name, status, duration, this.requestInfo.adUnit, adCode);
        if (this.listener.tracking) {
            // The exception object is handed to the tracker only if it is an AdConfigHolder;
            // otherwise the tracker gets null.
            this.listener.tracker.track(this.importResult, this.requestInfo, status, e instanceof AdConfigHolder ? (AdConfigHolder) e : null, duration);
        }
        if (((Boolean) zzba.zzc().getFlagValue(Flags2.REPORT_LOAD_EVENTS)).booleanValue()) {
            AsyncFetcher fetcher = this.listener.fetcher;
            Triple build = this.reportBuilder.build(this.loadContext, this.requestInfo, this.requestInfo.extras);
            fetcher.loadAll(build);
        }
        // The error is converted again from the raw exception. If its code is 3 or 0 and its
        // nested zzd has a non-empty zzc, it is replaced by the error built from a new
        // AdConfigHolder with code 13 around that nested value.
        zze adError = MessageFactory.toAdError(e);
        if (adError.zza == 3 || adError.zza == 0) {
            zze errorInfo = adError.zzd;
            if (errorInfo != null && !errorInfo.zzc.equals("")) {
                adError = MessageFactory.toAdError(new AdConfigHolder(13, adError.zzd));
            }
        }
        // The final false marks a failure; onSuccess2 passes a null error and true.
        this.listener.reporter.report(this.requestInfo, duration, adError, false);
    }

    @Override
    public final void onSuccess2(Object result) {
        long duration = this.listener.clock.now() - this.startTime;
        // Success is logged with status 0 and no ad code, and the tracker gets no exception.
        PromiseListener.logResult(this.listener, this.name, 0, duration, this.requestInfo.adUnit, null);
        if (this.listener.tracking) {
            this.listener.tracker.track(this.importResult, this.requestInfo, 0, null, duration);
        }
        this.listener.reporter.report(this.requestInfo, duration, null, true);
    }
}
