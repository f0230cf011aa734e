package app.rtsp.sdp;

import app.ads4.Applicator;
import app.ads4.Config2;
import app.ads4.Constants2;
import app.ads4.PlayerEventListener;
import player.PlayerSettings;

public final class ResultConsumer implements Applicator {
    public final Object owner;
    public final int index;

    public ResultConsumer(Config2 owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override // app.ads4.Applicator
    public final void accept(Object obj) {
        Config2 config2 = (Config2) this.owner;
        int i = this.index;
        PlayerEventListener listener = (PlayerEventListener) obj;
        int constant = Constants2.constant;
        PlayerSettings settings = config2.settings;
        listener.onRepeatModeChanged(i);
    }
}
