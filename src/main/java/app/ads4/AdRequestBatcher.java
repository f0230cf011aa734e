/*
 * Collects AdEventBuilder events and sends them in batches to flushSink, copying the batch-level
 * settings held here onto each event as it goes. Each enqueue pushes back one scheduled flush, so
 * a batch goes out only after the flag-configured delay passes with no new event. The flush copies
 * formatId, pattern, signal and callback or request onto every event, hands each result to
 * flushSink and clears the list. Every public method is synchronized on this object and first
 * checks MONITORING_V2_ENABLED; when it is off, setters do nothing and enqueue drops the event.
 */
package app.ads4;

import android.text.TextUtils;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class AdRequestBatcher implements Runnable
{
    /**
     * Events waiting for the next flush; flush clears it only after every event has been passed to
     * flushSink.
     */
    public final ArrayList<AdEventBuilder> pendingRequests;
    public String pattern;
    public zze requestParcel;
    public AdRequestConfig callback;
    public ScheduledFuture<?> flushTask;
    public final ClockHolder flushSink;
    public String signal;
    /**
     * 2 is the default, and flush treats it as no format, so it is never copied onto events.
     */
    public int formatId = 2;

    public AdRequestBatcher(ClockHolder sink) {
        pendingRequests = new ArrayList<>();
        flushSink = sink;
    }

    public final synchronized void setCallback(AdRequestConfig config) {
        if (((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            this.callback = config;
        }
    }

    public final synchronized void setRequest(zze request) {
        if (((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            requestParcel = request;
        }
    }

    public final synchronized void setFormatId(int i) {
        if (((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            this.formatId = i;
        }
    }

    public final synchronized void setPattern(String str) {
        if (((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            // Pattern.matches needs the whole string to match the flag's regex; empty or
            // non-matching input keeps the previous pattern.
            if (!TextUtils.isEmpty(str)) {
                if (Pattern.matches((String) zzba.zzc().getFlagValue(Flags2.requestPatternRegex), str)) {
                    pattern = str;
                    return;
                }
                return;
            }
        }
    }

    /**
     * Names are checked in a fixed order, each as the lowercase word or the AdFormat enum name,
     * and the first hit wins: banner 3, interstitial 4, native 8, rewarded 5, app_open_ad 7,
     * rewarded_interstitial 6. So ["native", "banner"] gives 3, and ["rewarded_interstitial"]
     * gives 6 because contains compares whole elements, not prefixes. A list with no match leaves
     * formatId unchanged.
     */
    public final synchronized void inferFormat(ArrayList<String> arrayList) {
        if (((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            if (!arrayList.contains("banner")) {
                if (!arrayList.contains(AdFormat.BANNER.name())) {
                    if (!arrayList.contains("interstitial")) {
                        if (!arrayList.contains(AdFormat.INTERSTITIAL.name())) {
                            if (!arrayList.contains("native")) {
                                if (!arrayList.contains(AdFormat.NATIVE.name())) {
                                    if (!arrayList.contains("rewarded")) {
                                        if (!arrayList.contains(AdFormat.REWARDED.name())) {
                                            if (arrayList.contains("app_open_ad")) {
                                                this.formatId = 7;
                                                return;
                                            } else if (arrayList.contains("rewarded_interstitial")) {
                                                this.formatId = 6;
                                                return;
                                            } else if (arrayList.contains(AdFormat.REWARDED_INTERSTITIAL.name())) {
                                                this.formatId = 6;
                                                return;
                                            } else {
                                                return;
                                            }
                                        }
                                    }
                                    this.formatId = 5;
                                    return;
                                }
                            }
                            this.formatId = 8;
                            return;
                        }
                    }
                    this.formatId = 4;
                    return;
                }
            }
            this.formatId = 3;
        }
    }

    public final synchronized void setSignal(String str) {
        if (((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            signal = str;
        }
    }

    public final synchronized void enqueue(AdEventBuilder event) {
        if (!((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            return;
        }
        ArrayList<AdEventBuilder> arrayList = this.pendingRequests;
        // Each event is reset before it joins the batch.
        event.reset();
        arrayList.add(event);
        // cancel(false) lets a flush that is already running finish, while a flush still waiting
        // is dropped and replaced by the new one.
        if (flushTask != null) {
            flushTask.cancel(false);
        }
        ScheduledThreadPoolExecutor scheduler = Executors2.scheduledExecutor;
        this.flushTask = scheduler.schedule(this, ((Integer) zzba.zzc().getFlagValue(Flags2.batchFlushDelayMs)).intValue(), TimeUnit.MILLISECONDS);
    }

    public final synchronized void flush() {
        if (!((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            return;
        }
        if (flushTask != null) {
            flushTask.cancel(false);
        }
        Iterator it = pendingRequests.iterator();
        while (it.hasNext()) {
            AdEventBuilder next = (AdEventBuilder) it.next();
            // Batch-level values are copied only when set, and flush does not clear them, so they
            // carry over to later batches.
            if (formatId != 2) {
                next.setFormatId(formatId);
            }
            if (!TextUtils.isEmpty(pattern)) {
                next.setPattern(pattern);
            }
            // Events whose isDone() is true keep their own signal.
            if (!TextUtils.isEmpty(signal) && !next.isDone()) {
                next.setSignal(signal);
            }
            // callback takes precedence; requestParcel is applied only when no callback is set.
            if (callback != null) {
                next.setCallback(callback);
            } else if (requestParcel != null) {
                next.setRequest(requestParcel);
            }
            flushSink.accept(next.getResult());
        }
        pendingRequests.clear();
    }

    @Override
    public final synchronized void run() {
        flush();
    }
}
