package app.ads4;

/**
 * An Applicator that gives each PlayerEventListener the stored volume together with the observer's
 * muted state. The muted state is read when accept runs, not when this object is constructed.
 */
public final class VersionedRunnable implements Applicator {
    public final int volume;
    public final VolumeObserver config;

    public VersionedRunnable(VolumeObserver config, int i) {
        this.config = config;
        this.volume = i;
    }

    @Override
    public final void accept(Object obj) {
        VolumeObserver config = this.config;
        PlayerEventListener listener = (PlayerEventListener) obj;
        int unusedCounter = SimplePlayer.idCounter;
        listener.onDeviceVolumeChanged(this.volume, config.muted);
    }
}
