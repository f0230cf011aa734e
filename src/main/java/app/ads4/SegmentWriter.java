/*
 * Serves two unrelated roles chosen by the constructor, reusing three Object fields. Built from a
 * MIME type, it writes each consumed section as one timed sample: init binds a timeline and an
 * output and sends the initial format, then consume stamps data from the timeline. Built from a
 * content holder, web view and releasable, it acts as a callback that reports consent and then
 * releases. Calling one role's methods on an instance built for the other fails on the casts.
 */
package app.ads4;

public final class SegmentWriter implements SectionConsumer, BooleanCallback {
    public Object outputFormat;
    public Object stream;
    public Object trackOutput;

    public SegmentWriter(String mimeType) {
        RequestConfig2 builder = new RequestConfig2();
        builder.tag = mimeType;
        this.outputFormat = new MediaFormat2(builder);
    }

    @Override // app.ads4.SectionConsumer
    public final void consume(ByteReader data) {
        // init must run first to set the timeline.
        Preconditions.checkNotNull((SampleTimeline) this.stream);
        int sdkLevel = Util.SDK_INT;
        SampleTimeline timeline = (SampleTimeline) this.stream;
        long sampleTimeUs;
        // Under the timeline's lock, a known timeUs plus offsetUs gives the time; otherwise
        // computeTimeUs supplies it.
        synchronized (timeline) {
            long baseTimeUs = timeline.timeUs;
            if (baseTimeUs != -9223372036854775807L) {
                sampleTimeUs = baseTimeUs + timeline.offsetUs;
            } else {
                sampleTimeUs = timeline.computeTimeUs();
            }
        }
        SampleTimeline offsetTimeline = (SampleTimeline) this.stream;
        long offsetUs;
        synchronized (offsetTimeline) {
            offsetUs = offsetTimeline.offsetUs;
        }
        // Data is dropped while either time is unknown. A changed offset rebuilds the format with
        // it and sends it before the sample.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            if (offsetUs != ((MediaFormat2) this.outputFormat).subsampleOffsetUs) {
                RequestConfig2 builder = new RequestConfig2((MediaFormat2) this.outputFormat);
                builder.expiryMillis = offsetUs;
                this.outputFormat = new MediaFormat2(builder);
                ((Output) this.trackOutput).format((MediaFormat2) this.outputFormat);
            }
            // All remaining bytes form a single sample with flags 1.
            int size = data.limit - data.position;
            ((Output) this.trackOutput).sampleData(size, data);
            ((Output) this.trackOutput).sampleMetadata(sampleTimeUs, 1, size, 0, null);
        }
    }

    @Override // app.ads4.SectionConsumer
    public final void init(SampleTimeline timeline, RenderScheduler scheduler, TrackInfo idGenerator) {
        this.stream = timeline;
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        Output output = scheduler.resolveSize(idGenerator.trackId, 5);
        this.trackOutput = output;
        output.format((MediaFormat2) this.outputFormat);
    }

    public SegmentWriter(ContentHolder holder, AdWebView adWebView, Releasable releasable) {
        this.outputFormat = holder;
        this.stream = adWebView;
        this.trackOutput = releasable;
    }

    @Override // app.ads4.BooleanCallback
    public final void onResult(boolean result) {
        ContentHolder holder = (ContentHolder) this.outputFormat;
        AdWebView adWebView = (AdWebView) this.stream;
        Releasable releasable = (Releasable) this.trackOutput;
        if (holder.format.info.id != null && adWebView.getCallback() != null) {
            adWebView.getCallback().onConsent(holder.format.info.id);
        }
        releasable.release();
    }
}
