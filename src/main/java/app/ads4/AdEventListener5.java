/*
 * Contract for recording events, taking an attached view, exposing a config, and release with a
 * destroyed check.
 */
package app.ads4;

import android.view.View;

import java.util.Map;

public interface AdEventListener5 {
	
	void trackEvent(String eventId, int adDismissState, Map extras);
	
	void onViewAttached(View view);
	
	ConfigParcel getConfig();
	
	void release();
	
	void setPlacementId(String placementId);
	
	boolean isDestroyed();
}
