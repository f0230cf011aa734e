/*
 * One Runnable whose work depends on kind. Kind 0 hands an overlay parcel to zzm.zza. Kind 1
 * gathers track metadata from a MediaPlayer for a MediaOwner and then notifies the owner's view.
 * Any other kind, including the 2 set by the second constructor, fires event 1015 through an
 * AudioListener's player event tracker. The first and second fields are cast to whatever the
 * chosen kind expects, so they must match it.
 */
package app.ads4;

import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbyi;

import java.util.HashMap;

/**
 * Runnable whose work is chosen by {@code kind}.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 0 expects a zzbyi and an AdOverlayInfoParcel, and kind 1 a MediaOwner and a
     * MediaPlayer; a mismatch shows up as ClassCastException in run.
     */
    public DeferredRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The order is swapped: the holder goes into second and the source into first. The default
     * branch reads only second.
     */
    public DeferredRunnable(RequestHolder2 requestHolder, DecoderCounters requestSource) {
        this.kind = 2;
        this.second = requestHolder;
        this.first = requestSource;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                zzt.zzi();
                zzm.zza(((zzbyi) this.first).do__2, (AdOverlayInfoParcel) this.second, true);
                return;
            case 1:
                MediaOwner mediaOwner = (MediaOwner) this.first;
                MediaPlayer mediaPlayer = (MediaPlayer) this.second;
                // Metadata is collected only when the flag is on and both a logger and a player
                // exist. The view notification further down runs whatever this check gives.
                if (((Boolean) zzba.zzc()
                        .getFlagValue(AdsUtil.MEDIA_METADATA_ENABLED))
                        .booleanValue() && mediaOwner.eventLogger != null && mediaPlayer != null) {
                    MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
                    if (trackInfo != null) {
                        HashMap hashMap = new HashMap();
                        for (MediaPlayer.TrackInfo trackInfo2 : trackInfo) {
                            if (trackInfo2 != null) {
                                int trackType = trackInfo2.getTrackType();
                                // In MediaPlayer.TrackInfo, type 1 is video and type 2 is audio,
                                // so all other track types are skipped.
                                if (trackType != 1) {
                                    if (trackType == 2) {
                                        MediaFormat format = trackInfo2.getFormat();
                                        if (format != null) {
                                            if (format.containsKey(MediaFormat.KEY_MIME)) {
                                                hashMap.put("audioMime", format.getString(MediaFormat.KEY_MIME));
                                            }
                                            // KEY_CODECS_STRING only exists from API 30, hence the
                                            // version check before reading it.
                                            if (Build.VERSION.SDK_INT >= 30
                                                    && format.containsKey(MediaFormat.KEY_CODECS_STRING)) {
                                                hashMap.put("audioCodec", format.getString(MediaFormat.KEY_CODECS_STRING));
                                            }
                                        }
                                    }
                                } else {
                                    MediaFormat format2 = trackInfo2.getFormat();
                                    if (format2 != null) {
                                        if (format2.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                                            // A format may store the frame rate as a float or as
                                            // an integer. getFloat throws ClassCastException for
                                            // an integer entry, so the integer read is the
                                            // fallback.
                                            try {
                                                hashMap.put("frameRate", String.valueOf(format2.getFloat(MediaFormat.KEY_FRAME_RATE)));
                                            } catch (ClassCastException e) {
                                                hashMap.put("frameRate", String.valueOf(format2.getInteger(MediaFormat.KEY_FRAME_RATE)));
                                            }
                                        }
                                        if (format2.containsKey(MediaFormat.KEY_BIT_RATE)) {
                                            // The bit rate is also stored on the owner. With
                                            // several video tracks, the last track that has each
                                            // key overwrites both the map entry and this field.
                                            mediaOwner.bitRate = Integer.valueOf(format2.getInteger(MediaFormat.KEY_BIT_RATE));
                                            hashMap.put("bitRate", String.valueOf(mediaOwner.bitRate));
                                        }
                                        if (format2.containsKey(MediaFormat.KEY_WIDTH) && format2.containsKey(MediaFormat.KEY_HEIGHT)) {
                                            // Built as width, "x", height, for example 1280x720.
                                            hashMap.put("resolution", format2.getInteger(MediaFormat.KEY_WIDTH) + "x" + format2.getInteger(MediaFormat.KEY_HEIGHT));
                                        }
                                        if (format2.containsKey(MediaFormat.KEY_MIME)) {
                                            hashMap.put("videoMime", format2.getString(MediaFormat.KEY_MIME));
                                        }
                                        if (Build.VERSION.SDK_INT >= 30 && format2.containsKey(MediaFormat.KEY_CODECS_STRING)) {
                                            hashMap.put("videoCodec", format2.getString(MediaFormat.KEY_CODECS_STRING));
                                        }
                                    }
                                }
                            }
                        }
                        // An empty map means no track gave any value, so no event is logged.
                        if (!hashMap.isEmpty()) {
                            mediaOwner.eventLogger.logEventWithParams("onMetadataEvent", hashMap);
                        }
                    }
                }
                // Read again from first and used only when set. It is cast to AdVideoView, so any
                // other view type fails with ClassCastException.
                NonNullParamsMarker adContainer2 = ((MediaOwner) this.first).view;
                if (adContainer2 != null) {
                    ((AdVideoView) adContainer2).reportCanPlayThrough();
                    return;
                }
                return;
            default:
                // The holder's request must be an AudioListener; getClass() fails fast with
                // NullPointerException if its holder is null.
                AudioListener audioSourceHolder =
                        (AudioListener) ((RequestHolder2) this.second).request;
                audioSourceHolder.constants.getClass();
                PlayerEventTracker playerEventTracker = audioSourceHolder.constants.tracker;
                TrackSnapshot eventWindowForCurrentPeriod =
                        playerEventTracker.getEventWindowForCurrentPeriod();
                // The event window is fetched once and passed both as the target and to the
                // EventTimeApplicator, so both work on the same window.
                playerEventTracker.generateEvent(
                        eventWindowForCurrentPeriod,
                        1015,
                        new EventTimeApplicator(eventWindowForCurrentPeriod));
                return;
        }
    }
}
