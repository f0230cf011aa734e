package app.ads4;

public interface ResultCallback4 {
    void onResult(PlaybackListener playbackListener, Timeline timeline);
}
