// Stand-in for ExoPlayer 2's HlsMediaSource (not served by a registry under the names the app
// calls): the HLS playlist is handed on to the app's player (player.PlayerControl), whose platform
// MediaPlayer plays HLS itself.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import datasource.DataOptions;
import player.MediaEntry;
import source.MediaSource;

public final class HlsMediaSource implements MediaSource {
    private final Uri uri;

    HlsMediaSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri load() {
        return uri;
    }

    public static final class Factory {
        /** Chunkless preparation; the platform player prepares HLS its own way. */
        public boolean goto_;

        public Factory(DataOptions.Factory dataSourceFactory) {
        }

        public HlsMediaSource createMediaSource(MediaEntry mediaItem) {
            return new HlsMediaSource(mediaItem.localConfiguration.uri);
        }
    }
}
