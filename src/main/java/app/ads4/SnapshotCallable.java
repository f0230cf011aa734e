/*
 * A `Callable` whose `kind` selects which snapshot to gather from a typed `payload`. Kind 0
 * requests a cache entry, and kind 1 reads audio settings into an `AudioSnapshot`. Any other kind
 * reads a dispatcher's cached JSON and set-flag into a `CacheSnapshot`. The payload is cast
 * according to the kind, so a payload of the wrong type throws `ClassCastException`.
 */
package app.ads4;

import android.media.AudioManager;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {
    public final int kind;
    public final Object payload;

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                CacheDataSource cacheSource = (CacheDataSource) payload;
                return zzt.zzc().requestCacheEntry(cacheSource.cacheEntry);
            }
            case 1: {
                // The string "audio" is the `Context.AUDIO_SERVICE` name.
                AudioManager audioManager = (AudioManager) ((ContextSupplier2) payload).context.getSystemService("audio");
                int mode = audioManager.getMode();
                boolean musicActive = audioManager.isMusicActive();
                boolean speakerphoneOn = audioManager.isSpeakerphoneOn();
                // Stream 3 is `AudioManager.STREAM_MUSIC`, and stream 2 below is `STREAM_RING`.
                int streamVolume = audioManager.getStreamVolume(3);
                Flag volumeFlag = Flags.VOLUME_FLAG;
                boolean volumeEnabled = (Boolean) zzba.zzc().getFlagValue(volumeFlag);
                // When the volume flag is off, both `volumeIndex` and `maxVolume` stay -1, so the
                // snapshot marks them as unknown.
                int maxVolume = -1;
                int volumeIndex;
                if (volumeEnabled) {
                    volumeIndex = zzt.zzq().zzj(audioManager);
                    maxVolume = audioManager.getStreamMaxVolume(3);
                } else {
                    volumeIndex = -1;
                }
                int ringerMode = audioManager.getRingerMode();
                int ringVolume = audioManager.getStreamVolume(2);
                float appVolume = zzt.zzr().zza();
                boolean appMuted = zzt.zzr().zze();
                return new AudioSnapshot(mode, musicActive, speakerphoneOn, streamVolume, volumeIndex, maxVolume,
                        ringerMode, ringVolume, appVolume, appMuted);
            }
            default: {
                DeferredTask3 snapshotSource = (DeferredTask3) payload;
                AdEventDispatcher cache = snapshotSource.dispatcher;
                String cached;
                // Holding the dispatcher's lock keeps the expiry check and reset together against
                // other code that locks the same dispatcher.
                synchronized (cache) {
                    Flag cacheFlag = Flags.CACHE_FLAG;
                    if ((Boolean) zzba.zzc().getFlagValue(cacheFlag) && cache.isCachingEnabled()) {
                        // An expired entry is reset and reported as empty
                        if (cache.expirySeconds < zzt.zzB().wallClockMillis() / 1000L) {
                            cache.cachedJson = "{}";
                            cache.expirySeconds = Long.MAX_VALUE;
                            cached = "";
                        } else {
                            // An empty JSON object is reported as an empty string, the same as a
                            // missing entry.
                            cached = cache.cachedJson.equals("{}") ? "" : cache.cachedJson;
                        }
                    } else {
                        cached = "";
                    }
                }
                // `wasSet` is read under a second, separate lock, so it can reflect a later state
                // than the cached string read above.
                AdEventDispatcher currentCache = snapshotSource.dispatcher;
                boolean wasSet;
                synchronized (currentCache) {
                    wasSet = currentCache.wasSet;
                }
                boolean deviceSetting = zzt.zzs().zzl();
                return new CacheSnapshot(cached, wasSet, deviceSetting);
            }
        }
    }

    /**
     * The arguments come in the order payload then kind, the reverse of the field order.
     */
    public SnapshotCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
