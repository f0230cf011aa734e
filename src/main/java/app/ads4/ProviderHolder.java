/*
 * Process-wide holder of an OnReadyCallback in an AtomicReference, read through getProvider.
 */
package app.ads4;

import java.util.concurrent.atomic.AtomicReference;

public final class ProviderHolder{
  public static final EmptyReadyCallback EMPTY_PROVIDER;
  public static final ProviderHolder INSTANCE;
  public final AtomicReference provider;
  
  static{
  	INSTANCE = new ProviderHolder();
    EMPTY_PROVIDER = new EmptyReadyCallback();
  }
  
  /**
   * An unset reference yields the shared EmptyReadyCallback instead of null.
   */
  public final OnReadyCallback getProvider(){
    OnReadyCallback res = (OnReadyCallback)provider.get();
    return res == null ? EMPTY_PROVIDER : res;
  }
  
  public ProviderHolder(){
    provider = new AtomicReference();
  }
}
