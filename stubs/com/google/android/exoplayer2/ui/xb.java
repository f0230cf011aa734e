// Stand-in for ExoPlayer's obfuscated control view (ui.xb; not served by a registry): a frame that
// offers the playback speeds g0 in a popup (continue_) and shows the one chosen. Members are those app.player.controls and app.rtsp.sdp.QuitTask call.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class xb extends FrameLayout {
    public static final float[] g0 = {0.25F, 0.5F, 0.75F, 1.0F, 1.25F, 1.5F, 2.0F};
    public final PopupWindow continue_;
    public final TextView speedView;
    public float speed = 1.0F;

    public xb(Context context) {
        super(context);
        continue_ = new PopupWindow(context);
        speedView = new TextView(context);
        addView(speedView);
        throw_();
    }

    /** Takes the chosen playback speed and shows it. */
    public static void if__2(xb view, float speed) {
        view.speed = speed;
        view.throw_();
    }

    /** Shows the current speed. */
    public void throw_() {
        speedView.setText(speed + "x");
    }

    /** The speed menu's items: the speeds offered and the index of the one in use. */
    public static final class xb_2 {
        public final xb this$0;
        public final float[] if__2;
        public int for_;

        public xb_2(xb owner, float[] speeds, int selected) {
            this$0 = owner;
            if__2 = speeds;
            for_ = selected;
        }
    }
}
