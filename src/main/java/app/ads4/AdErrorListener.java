/*
 * Callback that receives a zze value through its single method, onError.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

public interface AdErrorListener {

  void onError(zze zze);
}
