package app.rtsp.sdp;

import collect.ImmutableList;
import collect.ListConstants;

public final class TrackInfo {
    public final PlaybackRange range;
    public final ImmutableList<RtpInfo> rtpInfos;

    public TrackInfo(PlaybackRange range, ListConstants list) {
        this.range = range;
        this.rtpInfos = ImmutableList.copyOf(list);
    }
}
