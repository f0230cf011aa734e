package app.rtsp.sdp;

import app.ads4.AdvancedPlayerView;
import app.ads4.Applicator;
import app.ads4.Constants2;
import app.ads4.PlayerEventListener;
import app.ads4.PlayerSettings;

/** Tells one player listener the repeat mode (index). */
public final class ResultConsumer implements Applicator {
    public final Object owner;
    public final int index;

    public ResultConsumer(AdvancedPlayerView owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override // app.ads4.Applicator
    public final void accept(Object obj) {
        // The owner is the ad library's player: the one class holding a PlayerSettings as settings decided it.
        AdvancedPlayerView config2 = (AdvancedPlayerView) this.owner;
        int i = this.index;
        PlayerEventListener listener = (PlayerEventListener) obj;
        int constant = Constants2.constant;
        PlayerSettings settings = config2.settings;
        listener.onRepeatModeChanged(i);
    }
}
