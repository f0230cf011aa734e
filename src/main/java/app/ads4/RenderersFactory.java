package app.ads4;

import android.content.Context;
import android.os.Handler;

/**
 * Builds the player's audio and video renderers for the MediaHolder it is made with (moved unchanged
 * out of ForwardingTask, a merge of unrelated callbacks that shared the class).
 */
public final class RenderersFactory
{
	public final Object target;

	public RenderersFactory(Object target0)
	{
		target = target0;
	}

	public final Renderer[] createRenderers(Handler eventHandler, AudioListener videoRendererEventListener,
												AudioListener audioRendererEventListener)
	{
		MediaHolder  playerImpl = (MediaHolder) target;
		final Context context0        = playerImpl.context;
		Defaults                    defaults       = Defaults.instance;
		final Track[]             tracks       = new Track[0];
		ProviderHolder2                    providerHolder       = new ProviderHolder2();
		if (defaults == null && defaults == null)
		{
			throw new NullPointerException("Both parameters are null");
		}
		providerHolder.defaults = defaults;
		providerHolder.provider = new TrackProvider(tracks);
		final AudioSink    audioSink    = new AudioSink(context0, eventHandler, audioRendererEventListener,
														 new ProviderWrapper(providerHolder));
		final VideoSink videoRenderer = new VideoSink(playerImpl.context, eventHandler, videoRendererEventListener);
		return new Renderer[]
			{ audioSink, videoRenderer };
	}
}
