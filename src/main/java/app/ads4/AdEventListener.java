/*
 * Callback interface for an ad load: begin, ad response received, and finish.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzl;

public interface AdEventListener {
    void onAdResponse(zzl zzlVar);

    void onFinish();
	
	public void onBegin();
}
