/*
 * Callback interface that receives an ad error as a zze value.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

public interface AdErrorCallback {

    void onError2(zze zze);

}
