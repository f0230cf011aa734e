// Stand-in for ExoPlayer 2's DashMediaSource (not served by a registry under the names the app
// calls): the manifest's uri is handed on to the app's player (player.PlayerControl); the platform
// MediaPlayer it plays through plays no DASH, so such a stream ends in the player's error path.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import datasource.DataOptions;
import player.MediaEntry;
import source.MediaSource;

public final class DashMediaSource implements MediaSource {
    private final Uri uri;

    DashMediaSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri load() {
        return uri;
    }

    public static final class Factory {
        public Factory(DataOptions.Factory dataSourceFactory) {
        }

        public DashMediaSource createMediaSource(MediaEntry mediaItem) {
            return new DashMediaSource(mediaItem.localConfiguration.uri);
        }
    }
}
