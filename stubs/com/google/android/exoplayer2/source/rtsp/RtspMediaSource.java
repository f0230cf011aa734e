// Stand-in for ExoPlayer 2's RtspMediaSource (not served by a registry under the names the app
// calls): the rtsp:// uri is handed on to the app's player (player.PlayerControl), whose platform
// MediaPlayer plays RTSP itself.
package com.google.android.exoplayer2.source.rtsp;

import android.net.Uri;

import javax.net.SocketFactory;

import player.MediaEntry;
import source.MediaSource;

public final class RtspMediaSource implements MediaSource {
    private final Uri uri;

    public RtspMediaSource(MediaEntry mediaItem, go sessionFactory, String userAgent, SocketFactory socketFactory) {
        uri = mediaItem.localConfiguration.uri;
    }

    @Override
    public Uri load() {
        return uri;
    }

    public static final class Factory {
        public long timeoutMs = 8000;
        public String userAgent = "gamerside";
        public SocketFactory socketFactory = SocketFactory.getDefault();
    }
}
