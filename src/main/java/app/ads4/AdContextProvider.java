package app.ads4;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

/** An interface for classes which provide context and activity. */
public interface AdContextProvider {

  /** Returns the context. */
  Context getContext();

  /** Returns the activity, if any. */
  @Nullable
  Activity getActivity();
}
