package app.ads4;

/** Releases an ad video player (posted on a background executor when its view is finalized). */
public final class PlayerReleaseTask implements Runnable {
    public final VideoTextureView player;

    public PlayerReleaseTask(VideoTextureView player) {
        this.player = player;
    }

    @Override
    public final void run() {
        this.player.release();
    }
}
