package app.ads4;

public final class VersionedRunnable implements Applicator {
    public final int volume;
    public final Config2 config;

    public VersionedRunnable(Config2 config, int i) {
        this.config = config;
        this.volume = i;
    }

    @Override
    public final void accept(Object obj) {
        Config2 config = this.config;
        PlayerEventListener listener = (PlayerEventListener) obj;
        int unusedCounter = PlayerImpl.idCounter;
        listener.onDeviceVolumeChanged(this.volume, config.muted);
    }
}
