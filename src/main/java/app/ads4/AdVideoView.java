/*
 * Hosts a video player view in an inner container FrameLayout and reports playback to eventSink as
 * onVideoEvent maps built by sendEvent. The constructor picks the player class from
 * hwAcceleration, adds a transparent overlay and a watermark when flags allow, and registers this
 * view as the player's listener. positionUpdater polls on the zzs.zza handler: window focus,
 * visibility and, under a flag, acquireKeepScreenOn start it; losing focus or visibility, or
 * restoreFrame, stops it and copies lastPlayedTime into pausedPosition. keepScreenOn and
 * wasKeepScreenOn let releaseKeepScreenOn clear only a window flag that acquireKeepScreenOn added.
 */
package app.ads4;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.util.HashMap;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdVideoView extends FrameLayout implements NonNullParamsMarker, VideoListener {
    public static final int PLAYBACK_IDLE = 0;
    public final ConfigTarget eventSink;
    @Nullable
    public final Integer playerId;
    public final FrameLayout container;
    public final View overlay;
    @Nullable
    public final VideoTextureView player;
    public final ImageView frameView;
    public final AdEventLogger adLogger;
    public Bitmap frameBitmap;
    /**
     * When true, ensureBitmap keeps frameBitmap sized to the downscaled video; set from the
     * spinnerEnabled flag in the constructor.
     */
    public boolean captureFrames;
    public final long positionPollIntervalMs;
    public final RetryRunnable positionUpdater;
    public boolean keepScreenOnChecked;
    /**
     * Whether the window already had the keep-screen-on flag when acquireKeepScreenOn checked it;
     * if so, releaseKeepScreenOn leaves the flag alone.
     */
    public boolean wasKeepScreenOn;
    /**
     * Position in ms at which polling last stopped; any non-zero value makes reportCanPlayThrough
     * send nothing.
     */
    public long pausedPosition;
    /**
     * Last position in ms sent in a timeupdate event; zero until the first positive position is
     * reported.
     */
    public long lastPlayedTime;
    /**
     * restoreFrame shows frameBitmap only while this is true; ensureBitmap resets it to false
     * whenever it allocates a new bitmap.
     */
    public boolean frameCaptured;
    public boolean keepScreenOn;
    public String sourceUrl;
    public String[] qualityKeys;

    public AdVideoView(Context context, ConfigTarget eventSink, int hwAcceleration, boolean muted, AdEventLogger adLogger, PlayerSettings trackInfoParser, @Nullable Integer playerId) {
        super(context);
        this.eventSink = eventSink;
        this.adLogger = adLogger;

        container = new FrameLayout(context);
        addView(container, new FrameLayout.LayoutParams(-1, -1));
        Preconditions2.checkNotNull(eventSink.zzm());
        VideoSettings videoSettings = eventSink.zzm().zza;
        ExtraInfo extraInfoProvider = eventSink.zzp();
        String videoUrl = eventSink.getIdentifier();
        AdEventTracker logger = eventSink.zzn();
        PlayerConfig con = new PlayerConfig(context, extraInfoProvider, videoUrl, adLogger, logger);
        VideoTextureView baseInstance;
        if (hwAcceleration == 2) {
            // getClass throws NullPointerException if getOptions returns null, so a missing
            // options object fails here as it would in the other branch.
            eventSink.getOptions().getClass();
            baseInstance = new AdvancedPlayerView(context, trackInfoParser, eventSink, con, playerId, muted);
        } else {
            boolean muted2 = eventSink.getOptions().isEnabled();
            ExtraInfo extraInfoProvider1 = eventSink.zzp();
            String videoUrl1 = eventSink.getIdentifier();
            AdEventTracker logger1 = eventSink.zzn();
            PlayerConfig con1 = new PlayerConfig(context, extraInfoProvider1, videoUrl1, adLogger, logger1);
            baseInstance = new BasicPlayerView(context, eventSink, con1, playerId, muted, muted2);
        }
        player = baseInstance;
        this.playerId = playerId;

        overlay = new View(context);
        overlay.setBackgroundColor(0);
        // Gravity 17 is CENTER; the player fills the container and sits beneath the overlay and
        // any views added later.
        container.addView(player, new FrameLayout.LayoutParams(-1, -1, 17));
        if ((Boolean) zzba.zzc().getFlagValue(VideoFlags.overlayEnabled)) {
            container.addView(overlay, new FrameLayout.LayoutParams(-1, -1));
            container.bringChildToFront(overlay);
        }
        if ((Boolean) zzba.zzc().getFlagValue(VideoFlags.watermarkEnabled)) {
            showAdMobWatermark();
        }
        frameView = new ImageView(context);
        positionPollIntervalMs = (Long) zzba.zzc().getFlagValue(VideoFlags.positionPollInterval);
        captureFrames = (Boolean) zzba.zzc().getFlagValue(VideoFlags.spinnerEnabled);
        if (adLogger != null) {
            adLogger.log("spinner_used", true != captureFrames ? "0" : "1");
        }

        positionUpdater = new RetryRunnable(this);
        player.setMediaController(this);
    }

    /**
     * Reports the playback position when it has advanced.
     */
    public final void reportTimeUpdate() {
        final VideoTextureView player = this.player;
        if (player == null) {
            return;
        }
        final long currentPosition = player.getCurrentPosition();
        // Sends only when the position has moved and is positive; e.g. 2500 ms is reported as time
        // "2.5", and a repeat poll still at 2500 ms sends nothing.
        if (lastPlayedTime != currentPosition && currentPosition > 0) {
            float positionSeconds = currentPosition / 1000.0F;
            // With the extendedTimeUpdates flag, the event also carries byte counts, dropped
            // frames and a wall-clock report time in ms.
            if ((Boolean) zzba.zzc().getFlagValue(VideoFlags.extendedTimeUpdates)) {
                this.sendEvent("timeupdate", "time", String.valueOf(positionSeconds),
                        "totalBytes", String.valueOf(this.player.getTotalBytes()), "qoeCachedBytes", String.valueOf(this.player.getCachedBytes()),
                        "qoeLoadedBytes", String.valueOf(this.player.getLoadedBytes()), "droppedFrames", String.valueOf(this.player.getDroppedFrames()),
                        "reportTime", String.valueOf(zzt.zzB().wallClockMillis()));
            } else {
                this.sendEvent("timeupdate", "time", String.valueOf(positionSeconds));
            }
            lastPlayedTime = currentPosition;
        }
    }

    /**
     * Reports canplaythrough unless a paused position has been recorded.
     */
    public final void reportCanPlayThrough() {
        final VideoTextureView player = this.player;
        if (player == null) {
            return;
        }
        // Sent only while pausedPosition is zero, that is until polling stops after some position
        // was reported; duration is ms over 1000, e.g. 30000 becomes "30.0".
        if (pausedPosition == 0) {
            final int duration = player.getDuration();
            final int videoWidth = player.getVideoWidth();
            final int videoHeight = player.getVideoHeight();
            sendEvent("canplaythrough", "duration", String.valueOf(duration / 1000.0F),
                    "videoWidth", String.valueOf(videoWidth), "videoHeight", String.valueOf(videoHeight));
        }
    }

    public final void setVideoBounds(int x, int y, int w, int h) {
        if (zze.zzc()) {
            zze.zza(app.logging.MessageBuilder.buildMessage(
                    "Set video bounds to x:", x, ";y:", y, ";w:").append(w).append(";h:").append(h).toString());
        }
        if (w == 0 || h == 0) {
            return;
        }
        // The container gets an exact w by h size and is offset by x and y through its left and
        // top margins.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
        layoutParams.setMargins(x, y, 0, 0);
        container.setLayoutParams(layoutParams);
        requestLayout();
    }

    public final void restoreFrame() {
        if (frameCaptured) {
            // The getParent check stops frameView being added twice, since addView throws
            // IllegalStateException for a view that already has a parent.
            if (frameBitmap != null && frameView.getParent() == null) {
                frameView.setImageBitmap(frameBitmap);
                frameView.invalidate();
                container.addView(frameView, new FrameLayout.LayoutParams(-1, -1));
                container.bringChildToFront(frameView);
            }
        }
        positionUpdater.cancel();
        // Remember the position at which position updates stopped.
        pausedPosition = lastPlayedTime;
        zzs.zza.post(new VideoViewRunnable(this, 1));
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            // Stops polling and hands the player to the background executor for release;
            // super.finalize runs in the finally block even if this throws.
            positionUpdater.cancel();
            final VideoTextureView player = this.player;
            if (player != null) {
                Executors2.BACKGROUND.execute(new PlayerReleaseTask(player));
            }
        } finally {
            super.finalize();
        }
    }

    public final void sendEvent(String event, String... keysAndEls) {
        final HashMap<String, String> hashMap = new HashMap<>();
        final VideoTextureView player = this.player;
        // playerId in the event comes from the player's layoutId when a player exists, else from
        // the constructor's playerId; it is omitted if that is null.
        final Integer id = (player != null ? player.layoutId : playerId);
        if (id != null) {
            hashMap.put("playerId", id.toString());
        }
        hashMap.put("event", event);
        // keysAndEls alternates key and value: ("time", "2.5") adds time=2.5, a trailing unpaired
        // key is dropped, and a later duplicate key, even event or playerId, overwrites the
        // earlier value.
        String previousKey = null;
        for (String key : keysAndEls) {
            if (previousKey == null) {
                previousKey = key;
            } else {
                hashMap.put(previousKey, key);
                previousKey = null;
            }
        }
        this.eventSink.logEventWithParams("onVideoEvent", hashMap);
    }

    public final void ensureBitmap(int width, int height) {
        if (captureFrames) {
            // Each side is divided by the frameDownscale flag and kept at least 1: 1280x720 with
            // factor 4 gives 320x180; a factor of 0 throws ArithmeticException.
            int width2 = Math.max(width / ((Integer) zzba.zzc().getFlagValue(VideoFlags.frameDownscale)).intValue(), 1);
            int height2 = Math.max(height / ((Integer) zzba.zzc().getFlagValue(VideoFlags.frameDownscale)).intValue(), 1);
            final Bitmap bitmap = frameBitmap;
            // A new bitmap is made only when the size changes, and frameCaptured is cleared
            // because the new bitmap holds no frame yet.
            if (bitmap == null || bitmap.getWidth() != width2 || frameBitmap.getHeight() != height2) {
                frameBitmap = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
                frameCaptured = false;
            }
        }
    }

    public final void releaseKeepScreenOn() {
        if (eventSink.getActivity() == null) {
            return;
        }
        // 128 is FLAG_KEEP_SCREEN_ON; it is cleared only if this view added it, not if the window
        // already had it.
        if (keepScreenOn && !wasKeepScreenOn) {
            eventSink.getActivity().getWindow().clearFlags(128);
            keepScreenOn = false;
        }
    }

    public final void onEnded() {
        if ((Boolean) zzba.zzc().getFlagValue(VideoFlags.updaterOnPlayback)) {
            positionUpdater.cancel();
        }
        sendEvent("ended");
        releaseKeepScreenOn();
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            final RetryRunnable updater = this.positionUpdater;
            // Restarts polling: clears the cancelled mark, drops any queued copy so only one is
            // pending, then posts it after 250 ms.
            updater.cancelled = false;
            Handler handler = zzs.zza;
            handler.removeCallbacks(updater);
            handler.postDelayed(updater, 250);
        } else {
            positionUpdater.cancel();
            // Remember the position at which position updates stopped.
            pausedPosition = lastPlayedTime;
        }
        zzs.zza.post(new WindowFocusNotifier(this, hasWindowFocus));
    }

    @Override
    public final void onWindowVisibilityChanged(final int visibility) {
        boolean shouldKeepScreenOn = false;
        super.onWindowVisibilityChanged(visibility);
        // 0 is View.VISIBLE; any other visibility stops polling, and VISIBLE restarts it as
        // onWindowFocusChanged does.
        if (visibility != 0) {
            positionUpdater.cancel();
            // Remember the position at which position updates stopped.
            pausedPosition = lastPlayedTime;
        } else {
            final RetryRunnable updater = this.positionUpdater;
            updater.cancelled = false;
            Handler handler = zzs.zza;
            handler.removeCallbacks(updater);
            handler.postDelayed(updater, 250);
            shouldKeepScreenOn = true;
        }
        zzs.zza.post(new VisibilityChangeTask(this, shouldKeepScreenOn));
    }

    public final void showAdMobWatermark() {
        final View playerView = this.player;
        if (playerView == null) {
            return;
        }
        final Context context = playerView.getContext();
        final TextView textView = new TextView(context);
        textView.setText(("AdMob - ".concat(this.player.getPlayerName())));
        // -65536 and -256 are opaque red and yellow; the label is wrap-sized and centered (gravity
        // 17) above the player.
        textView.setTextColor(-65536);
        textView.setBackgroundColor(-256);
        container.addView(textView, new FrameLayout.LayoutParams(-2, -2, 17));
        container.bringChildToFront(textView);
    }

    public final void acquireKeepScreenOn() {
        if ((Boolean) zzba.zzc().getFlagValue(VideoFlags.updaterOnPlayback)) {
            // Remove other callbacks if they exist.
            final RetryRunnable updater = this.positionUpdater;
            updater.cancelled = false;
            Handler handler = zzs.zza;
            handler.removeCallbacks(updater);
            handler.postDelayed(updater, 250);
        }
        // Runs only while this view does not hold the flag; wasKeepScreenOn records whether the
        // window had flag 128 before, and only if it did not is the flag added and keepScreenOn
        // set.
        if (eventSink.getActivity() != null && !keepScreenOn) {
            boolean keepScreenOnFlagSet = (eventSink.getActivity().getWindow().getAttributes().flags & 128) != 0;
            wasKeepScreenOn = keepScreenOnFlagSet;
            if (!keepScreenOnFlagSet) {
                eventSink.getActivity().getWindow().addFlags(128);
                keepScreenOn = true;
            }
        }
        keepScreenOnChecked = true;
    }
}
