package app.ads3;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzt;

import app.ads4.AdConfig2;
import app.ads4.AdSizeParams;
import app.ads4.AdWebView;
import app.ads4.ClearcutLogger;
import app.ads4.ClientConfig;
import app.ads4.FutureSupplier;
import app.ads4.InternalObjectFactory;
import app.ads4.ListenableFuture;
import app.ads4.Releasable;
import app.ads4.RewardedAdWrapper;
import app.ads4.WebViewInitException;

/**
 * Supplies a web view that loads the given URL (moved out of {@link AdWebViewFactory}, a
 * different class that shared its name).
 */
public final class WebViewUrlLoader implements FutureSupplier {
  public final Object url;
  public final Object context;
  public final Object adSize;
  public final Object adRequest;
  public final Object adListener;

    @Override
    public final ListenableFuture supplyFuture() throws WebViewInitException {
      Context context = (Context) this.context;
      ClientConfig adSize = (ClientConfig) this.adSize;
      AdConfig2 adRequest = (AdConfig2) this.adRequest;
      zza adListener = (zza) this.adListener;
      String url = (String) this.url;
      zzt.zzz();
      AdWebView webViewImpl =
          InternalObjectFactory.createWithoutStrictMode(
              context,
              new AdSizeParams(0, 0, 0),
              "",
              false,
              false,
              adSize,
              null,
              adRequest,
              null,
              adListener,
              new ClearcutLogger(),
              null,
              null);
      Releasable releasable = new Releasable(webViewImpl);
      // The listener is attached before loadUrl so callbacks from the load reach the wrapper.
      webViewImpl.getClient().renderListener = new RewardedAdWrapper(releasable);
      webViewImpl.loadUrl(url);
      // The Releasable both serves as the returned future and wraps the web view.
      return releasable;
    }

  public WebViewUrlLoader(Object context, Object adSize, Object adRequest, Object adListener, Object url) {
    this.context = context;
    this.adSize = adSize;
    this.adRequest = adRequest;
    this.adListener = adListener;
    this.url = url;
  }
}
