/*
 * Keeps one asynchronous ad load and hands out its started result, with all of the work done under
 * a single lock. getOrLoadAd reuses loadedAd while its count is not -1. Otherwise it sets state to
 * 2 and replaces loadedAd with a fresh future from loadNewAd. loadNewAd runs the load on the
 * background executor and attaches success and failure callbacks that share the loader, the future
 * and an event builder.
 */
package app.ads4;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.util.zzbb;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdLoader3
{
	public final String adUnitId;
	public final Context appContext;
	public final AdConfig2 config;
	@Nullable
	public final ClockHolder listener;
	public final zzbb mainHandler;
	public final zzbb executor;
	
	@Nullable
	public JsEngineFuture loadedAd;
	
	public final Object lock = new Object();
	
	/**
	 * Starts at 1. Each new load sets it to 2, and only state 0 attaches the reload callback to an
	 * existing future.
	 */
	public int state = 1;
	
	public AdLoader3(Context context, AdConfig2 config2, String adUnitId, @Nullable ClockHolder listener)
	{
		this.adUnitId = adUnitId;
		this.appContext = context.getApplicationContext();
		this.config = config2;
		this.listener = listener;
		this.mainHandler = AdRequestBuilder4.signalUtil;
		this.executor = AdRequestBuilder4.listener;
	}
	
	public final OnceInitializer getOrLoadAd()
	{
		synchronized(lock) {
			synchronized (lock) {
				// The reload callback runs on the direct executor, so it fires on whichever thread
				// completes the future.
				if(loadedAd != null && state == 0)
					loadedAd.addListener(new EngineReloadCallback(this), Executors2.DIRECT);
			}
		
			if (loadedAd != null) {
				int count = loadedAd.getCount();
				// A count of -1 makes the cached future unusable and falls through to a new load.
				if (count != -1) {
					if (state == 0) {
						return loadedAd.start();
					} else if (state == 1) {
						// Starts another load, but the future returned by this loadNewAd call is
						// not stored; the caller still gets the old future's start().
						state = 2;
						loadNewAd();
						return loadedAd.start();
					}
					return loadedAd.start();
				}
			}
			state = 2;
			loadedAd = loadNewAd();
			return loadedAd.start();
		}
	}
	
	public final JsEngineFuture loadNewAd()
	{
		AdEventBuilder builder = AdEventBuilders.create(6, appContext);
		builder.build();
		// The future is bound to executor, and the load itself runs on Executors2.BACKGROUND.
		JsEngineFuture future = new JsEngineFuture(executor);
		Executors2.BACKGROUND.execute(new TaskRunnable5(this, future));
		future.addCallbacks(new LoadSuccessCallback(this, future, builder),
			new LoadFailureCallback(this, future, builder));
		
		return future;
	}
}
