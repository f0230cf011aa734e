package ads;

import android.net.Uri;

import ApiNotifier.ConfigKeys;

import format.ConfigSection;

/** The ads of a stream, by group: AdGroup is one ad break. */
public final class AdSchedule {
    private AdSchedule() {
    }

    /**
     * One ad break: its position in the content (microseconds), the ad count (-1 unknown) and the count first given,
     * each ad's state, uri and duration (microseconds), how far content resumes after it, and whether the ads are
     * inserted by the server.
     */
    public static final class AdGroup implements ConfigSection {
        public static final String KEY_TIME_US = ConfigKeys.keyFor(0);
        public static final String KEY_COUNT = ConfigKeys.keyFor(1);
        public static final String KEY_URIS = ConfigKeys.keyFor(2);
        public static final String KEY_STATES = ConfigKeys.keyFor(3);
        public static final String KEY_DURATIONS_US = ConfigKeys.keyFor(4);
        public static final String KEY_CONTENT_RESUME_OFFSET_US = ConfigKeys.keyFor(5);
        public static final String KEY_IS_SERVER_SIDE_INSERTED = ConfigKeys.keyFor(6);
        public static final String KEY_ORIGINAL_COUNT = ConfigKeys.keyFor(7);

        public final long timeUs;
        public final int count;
        public final int originalCount;
        public final int[] states;
        public final Uri[] uris;
        public final long[] durationsUs;
        public final long contentResumeOffsetUs;
        public final boolean isServerSideInserted;

        public AdGroup(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs,
                long contentResumeOffsetUs, boolean isServerSideInserted) {
            this.timeUs = timeUs;
            this.count = count;
            this.originalCount = originalCount;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
            this.contentResumeOffsetUs = contentResumeOffsetUs;
            this.isServerSideInserted = isServerSideInserted;
        }
    }
}
