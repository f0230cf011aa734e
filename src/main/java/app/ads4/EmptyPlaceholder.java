package app.ads4;

import extractor.PlaybackPosition;

/** The RenderScheduler that stands for no output: every call is unsupported. */
public final class EmptyPlaceholder implements RenderScheduler {
    @Override
    public Output resolveSize(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void submit(PlaybackPosition seekMap) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void release() {
        throw new UnsupportedOperationException();
    }
}
