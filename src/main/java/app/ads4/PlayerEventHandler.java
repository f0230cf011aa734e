package app.ads4;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Plain stand-in for the player engine's event handler (not rebuilt): it runs on the looper the
 * player was built on and keeps the player; the internal player sends it no messages, so it
 * handles none.
 */
public final class PlayerEventHandler extends Handler {
    public final MediaPlayerCore player;

    public PlayerEventHandler(MediaPlayerCore player, Looper looper) {
        super(looper);
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
