/*
 * Tracks the system volume and mute state of one audio stream and reports changes to a listener.
 * The constructor reads the starting values for the music stream and registers a receiver for
 * volume-change broadcasts. updateVolume rereads both values, compares them with the stored fields
 * and dispatches an event only on a difference, so those fields must always hold the last reported
 * state.
 */
package app.ads4;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

import androidx.annotation.Nullable;

public final class VolumeObserver {

    public final Context context;
    public final Handler eventHandler;
    public final AudioListener listener;
    public final AudioManager audioManager;
    @Nullable
    public NetworkChangeReceiver receiver;
    public int streamType;
    public int volume;
    public boolean muted;

    public VolumeObserver(Context context, Handler eventHandler, AudioListener listener) {
        // The application context is kept instead of the passed one, so the registered receiver
        // does not hold on to a shorter-lived context such as an activity.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.eventHandler = eventHandler;
        this.listener = listener;
        AudioManager audioManager = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);
        Preconditions.checkNotNull(audioManager);
        this.audioManager = audioManager;
        this.streamType = AudioManager.STREAM_MUSIC;
        this.volume = getStreamVolumeSafe(audioManager, AudioManager.STREAM_MUSIC);
        int i = this.streamType;
        // isStreamMute exists only from API 23; on older releases a volume of 0 is treated as
        // muted.
        this.muted = Util.SDK_INT >= 23 ? audioManager.isStreamMute(i) : getStreamVolumeSafe(audioManager, i) == 0;
        NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver(this);
        IntentFilter intentFilter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        try {
            if (Util.SDK_INT < 33) {
                this.context.registerReceiver(networkChangeReceiver, intentFilter);
            } else {
                ReceiverCompat.Api33.register(this.context, networkChangeReceiver, intentFilter);
            }
            // The field is set only after registration succeeds, so it stays null if registering
            // threw. Construction still completes with the initial values.
            this.receiver = networkChangeReceiver;
        } catch (RuntimeException e) {
            Log2.warn("Error registering stream volume receiver", e);
        }
    }

    public final void resetStreamType() {
        // STREAM_MUSIC is the default, so resetting to it does nothing. Otherwise the volume is
        // re-read and the video size rechecked.
        if (this.streamType == AudioManager.STREAM_MUSIC)
            return;
        this.streamType = AudioManager.STREAM_MUSIC;
        updateVolume();
        AudioListener playerImplListeners = this.listener;
        // The size is recomputed and compared with the cached one, and an event is queued and
        // flushed only when it differs.
        video.FrameSize deviceInfo = StreamDeviceInfo.videoSizeOf(playerImplListeners.constants.volumeObserver);
        if (!deviceInfo.equals(playerImplListeners.constants.currentVideoSize)) {
            playerImplListeners.constants.currentVideoSize = deviceInfo;
            ListenerDispatcher2 speedChange = playerImplListeners.constants.dispatcher;
            speedChange.queueEvent(29, new ForwardingTask(deviceInfo, 4));
            speedChange.flushEvents();
        }
    }

    public final void updateVolume() {
        int streamVolume = getStreamVolumeSafe(this.audioManager, this.streamType);
        AudioManager audioManager = this.audioManager;
        int i = this.streamType;
        boolean isStreamMute = Util.SDK_INT >= 23 ? audioManager.isStreamMute(i) : getStreamVolumeSafe(audioManager, i) == 0;
        // For example, stored 7 and unmuted: a read of 7 and unmuted sends nothing, while a read
        // of 7 and muted sends (7, true).
        if (this.volume == streamVolume && this.muted == isStreamMute) {
            return;
        }
        this.volume = streamVolume;
        this.muted = isStreamMute;
        AudioListener playerImplListeners = this.listener;
        ListenerDispatcher2 deviceVolumeFlags = playerImplListeners.constants.dispatcher;
        deviceVolumeFlags.queueEvent(30, new IntBooleanConsumer(streamVolume, isStreamMute));
        deviceVolumeFlags.flushEvents();
    }

    public static int getStreamVolumeSafe(AudioManager audioManager, int targetStreamType) {
        int streamVolume;
        try {
            streamVolume = audioManager.getStreamVolume(targetStreamType);
        } catch (RuntimeException e) {
            Log2.warn("Could not retrieve stream volume for stream type " + targetStreamType, e);
            // On failure the maximum is returned; with a maximum of 15 this gives 15. A failed
            // read therefore counts as full volume, never 0, so before API 23 it is not taken as
            // muted.
            return audioManager.getStreamMaxVolume(targetStreamType);
        }
        return streamVolume;
    }
}
