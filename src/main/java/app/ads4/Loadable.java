package app.ads4;

import android.net.Uri;

import extractor.PositionHolder;

import java.io.IOException;

import sync.OpenCondition;

/**
 * The one load of a SampleStreamPeriod, run by its LoaderTask: opens the source at
 * loadSpec.position, lets the selected extractor read it until the end (or a cancel), and reopens
 * it where an extractor asks to continue. loadStartTimeUs is the stream's end offset once the
 * source reports a length (-1 while unknown); needsReset asks the extractor to seek to
 * seekPositionUs first.
 */
public final class Loadable {
    public final SampleStreamPeriod period;
    public final Uri uri;
    public final MediaSource dataSource;
    public final ExtractorSelector extractorSelector;
    public final OpenCondition loadCondition;
    public final PositionHolder loadSpec = new PositionHolder();
    public volatile boolean loadCanceled;
    public boolean needsReset;
    public long seekPositionUs;
    public long loadStartTimeUs = -1L;

    public Loadable(SampleStreamPeriod period, Uri uri, MediaSource dataSource,
                    ExtractorSelector extractorSelector, OpenCondition loadCondition) {
        this.period = period;
        this.uri = uri;
        this.dataSource = dataSource;
        this.extractorSelector = extractorSelector;
        this.loadCondition = loadCondition;
    }

    public final void load() throws IOException, InterruptedException {
        int result = 0;
        while (result == 0 && !loadCanceled) {
            PeekableInput input = null;
            try {
                long position = loadSpec.position;
                long length = dataSource.open(new DataSpec(uri, position, position, -1L));
                if (length != -1L) {
                    length += position;
                }
                loadStartTimeUs = length;
                input = new PeekableInput(dataSource, position, length);
                Extractor extractor = extractorSelector.selectExtractor(input);
                if (needsReset) {
                    extractor.seek(position, seekPositionUs);
                    needsReset = false;
                }
                while (result == 0 && !loadCanceled) {
                    loadCondition.block();
                    result = extractor.read(input, loadSpec);
                    // After each targetBufferBytes read, loading pauses until the period asks for more.
                    if (input.position > position + period.targetBufferBytes) {
                        position = input.position;
                        loadCondition.close();
                        period.handler.post(period.retryTask);
                    }
                }
            } finally {
                // 1: the extractor set loadSpec.position, and the source is reopened there.
                if (result == 1) {
                    result = 0;
                } else if (input != null) {
                    loadSpec.position = input.position;
                }
                try {
                    dataSource.close();
                } catch (IOException ignored) {
                    // The load's own result or error stands.
                }
            }
        }
    }
}
