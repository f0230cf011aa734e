package app.ads4;

/**
 * What ContextSupplier2's loader reports (SnapshotCallable, kind 1): the device's audio state when the
 * request was built. volumeIndex and maxVolume are -1 while Flags.VOLUME_FLAG is off.
 */
public final class AudioSnapshot {
    public final int mode;
    public final boolean musicActive;
    public final boolean speakerphoneOn;
    public final int streamVolume;
    public final int volumeIndex;
    public final int maxVolume;
    public final int ringerMode;
    public final int ringVolume;
    public final float appVolume;
    public final boolean appMuted;

    public AudioSnapshot(int mode, boolean musicActive, boolean speakerphoneOn, int streamVolume, int volumeIndex,
            int maxVolume, int ringerMode, int ringVolume, float appVolume, boolean appMuted) {
        this.mode = mode;
        this.musicActive = musicActive;
        this.speakerphoneOn = speakerphoneOn;
        this.streamVolume = streamVolume;
        this.volumeIndex = volumeIndex;
        this.maxVolume = maxVolume;
        this.ringerMode = ringerMode;
        this.ringVolume = ringVolume;
        this.appVolume = appVolume;
        this.appMuted = appMuted;
    }
}
