/*
 * Tracks per-response state for one ad unit: a synchronized map from request id to zzu entries, a
 * synchronized pending list, and the request info of the first recorded result. recordResult
 * updates an entry that already exists. When a flag is on and the caller asks for it, recordResult
 * also keeps that entry as rewardedState.
 */
package app.ads4;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdRequestTracker {
  public final String adUnitId;

  /**
   * Maps an AdRequestInfo id to its zzu state; the map is wrapped for synchronized access.
   */
  public final Map itemsById;

  public final List pending;

  @Nullable public ImportResult primaryAd;

  // Request info of the first recorded result.
  @Nullable public AdRequestInfo requestInfo;
  @Nullable public zzu rewardedState;

  public AdRequestTracker(String adUnitId) {
    this.adUnitId = adUnitId;
    itemsById = Collections.synchronizedMap(new HashMap());
    pending = Collections.synchronizedList(new ArrayList());
    primaryAd = null;
    requestInfo = null;
    rewardedState = null;
  }

  public final void recordResult(AdRequestInfo adRequestInfo, long timestamp, @Nullable zze adError, boolean b2) {
    String id = adRequestInfo.id;

    // Only ids already present in the map are recorded.
    if (!itemsById.containsKey(id)) {
      return;
    }
    // Set only by the first result whose id is known; later results never replace it.
    if (requestInfo == null) {
      requestInfo = adRequestInfo;
    }
    zzu state = (zzu) itemsById.get(id);
    // The entry is updated in place, so any holder of the same zzu, rewardedState included, sees
    // the new timestamp and error.
    state.zzb = timestamp;
    state.zzc = adError;

    Flag flag = Flags2.TRACK_CURRENT_RESPONSE;
    // Both the TRACK_CURRENT_RESPONSE flag and b2 must be true for this entry to become
    // rewardedState.
    if ((Boolean) zzba.zzc().getFlagValue(flag) && b2) {
      this.rewardedState = state;
    }
  }
}
