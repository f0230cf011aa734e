/*
 * Pairs a playback range with an immutable copy of the RTP-Info entries.
 */
package app.rtsp.sdp;

import com.google.common.collect.ImmutableList;

public final class TrackInfo {
    public final PlaybackRange range;
    public final ImmutableList<RtpInfo> rtpInfos;

    public TrackInfo(PlaybackRange range, ImmutableList<RtpInfo> list) {
        this.range = range;
        this.rtpInfos = ImmutableList.copyOf(list);
    }
}
