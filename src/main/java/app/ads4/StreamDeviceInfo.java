package app.ads4;

/**
 * Plain stand-in for the player engine's device-info factory (not rebuilt): the engine would describe
 * the observed stream (playback type and volume range); here the value is a video.FrameSize, the type
 * the size-change event (ForwardingTask kind 4) delivers, which holds no values.
 */
public final class StreamDeviceInfo {
    private StreamDeviceInfo() {
    }

    public static video.FrameSize videoSizeOf(VolumeObserver observer) {
        return new video.FrameSize();
    }
}
