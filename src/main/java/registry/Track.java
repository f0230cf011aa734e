package registry;

import ApiNotifier.ConfigKeys;

import format.ConfigSection;

/** A track's clipping: the part of it that plays, kept in a Bundle (dispatch.BundleParser rebuilds it). */
public final class Track {
    private Track() {
    }

    /**
     * The range: start and end (ms; an end of Long.MIN_VALUE plays to the end), whether it is relative to the
     * live window, anchored at the default position, and snapped to key frames.
     */
    public static class Range implements ConfigSection {
        public static final String KEY_START = ConfigKeys.keyFor(0);
        public static final String KEY_END = ConfigKeys.keyFor(1);
        public static final String KEY_RELATIVE = ConfigKeys.keyFor(2);
        public static final String KEY_ANCHORED = ConfigKeys.keyFor(3);
        public static final String KEY_SNAPPED = ConfigKeys.keyFor(4);
        public static final Range DEFAULT = new FixedRange(new Builder());

        public final long start;
        public final long end;
        public final boolean relative;
        public final boolean anchored;
        public final boolean snapped;

        Range(Builder builder) {
            start = builder.start;
            end = builder.end;
            relative = builder.relative;
            anchored = builder.anchored;
            snapped = builder.snapped;
        }

        public static final class Builder {
            public long start;
            public long end = Long.MIN_VALUE;
            public boolean relative;
            public boolean anchored;
            public boolean snapped;
        }
    }

    /** A range built once and not changed. */
    public static final class FixedRange extends Range {
        public FixedRange(Builder builder) {
            super(builder);
        }
    }
}
