package app.ads4;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Shared holder for a context.
 */
public final class AppContextHolder {
  @SuppressLint("StaticFieldLeak")
  public static final AppContextHolder INSTANCE = new AppContextHolder();
  
  /**
   * Starts null; every user shares whatever context was last assigned.
   */
  public Context context;

  public AppContextHolder() {
  }

  /** A holder of its own (ProviderValue builds one per context). */
  public AppContextHolder(Context context) {
    this.context = context;
  }
}
