/*
 * Future mapper that ignores its input and starts a timed ad load, then returns the timed future.
 * apply first builds an event from code 12 for the ad unit, tagged with the request's tag. It then
 * wraps loader.loadAd in Futures.withTimeout, using the request's millisecond timeout and the
 * config scheduler. A result callback, given the timer's start time, is attached only when the
 * request has responseInfo, and the signal helper is always scheduled on the same future.
 */
package app.ads4;

import java.util.concurrent.TimeUnit;

public final class TimedLoadFunction implements FutureMapper
{
    public final LoadConfig config;
    public final AdRequestInfo request;
    public final AdLoadContext response;
    public final AdRequestHandler3 loader;

    public TimedLoadFunction(LoadConfig config, AdRequestInfo request, AdLoadContext response, AdRequestHandler3 loader) {
        this.config = config;
        this.request = request;
        this.response = response;
        this.loader = loader;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        AdEventBuilder event = HashTableUtil.newEventBuilder(12, config.adUnit);
        event.withTag(request.tag);
        event.build();
        final LoadTimer timer = config.timer;
        ListenableFuture withTimeout = Futures.withTimeout(loader.loadAd(response, request), request.timeoutMillis, TimeUnit.MILLISECONDS, config.scheduler);
        LoadTracker tracker = config.tracker;
        ImportResult importResult = response.request.importResult;
        final long startTime = timer.config.getStartTime();
        final String responseInfo = request.responseInfo;
        if (responseInfo != null) {
            Futures.addCallback(withTimeout, new AdRequestCallback(timer, startTime, responseInfo, request, importResult, tracker, response), Executors2.SCHEDULER);
        }
        SignalGenerationHelper.scheduleWithParams(withTimeout, config.signal, event, false);
        return withTimeout;
    }
}
