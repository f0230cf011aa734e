/*
 * A SignalProvider2 built from an AdLoader6 and an optional AdWebView; the one-argument
 * constructor passes null for the view.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class TrackedAdWrapper extends SignalProvider2
{
	
	public TrackedAdWrapper(AdLoader6 builder){
		super(builder, null);
	}
	
	public TrackedAdWrapper(AdLoader6 opener, @Nullable AdWebView webViewAd){
		super(opener, webViewAd);
	}
}
