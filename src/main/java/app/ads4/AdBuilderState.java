/*
 * Mutable holder for a context, request parameters, an optional listener and extras; build()
 * passes this holder to a new AdBuilderConfig.
 */
package app.ads4;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

public final class AdBuilderState {
  /** A context used to request ads. */
  public Context context;

  public AdRequestParams config;

  public @Nullable StringPair2 listener;

  public Bundle extras;

  public final AdBuilderConfig build() {
    return new AdBuilderConfig(this);
  }
}
