// Stand-in for ExoPlayer 2's StyledPlayerView (not served by a registry): a frame with a surface
// that the app's player (player.PlayerApi) draws its video on; it has no controls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import player.PlayerApi;

public class StyledPlayerView extends FrameLayout {
    private final SurfaceView surfaceView;
    private PlayerApi player;

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(PlayerApi player) {
        if (this.player != null) this.player.setVideoSurfaceHolder(null);
        this.player = player;
        if (player != null) player.setVideoSurfaceHolder(surfaceView.getHolder());
    }

    public void setUseController(boolean useController) {
    }
}
