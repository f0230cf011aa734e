/*
 * Adapts the list-based URL callback to an UpdateClickUrlCallback: failures pass through
 * unchanged, and success reports the first list element cast to a Uri.
 */
package app.ads4;

import android.net.Uri;

import com.google.android.gms.ads.query.UpdateClickUrlCallback;

import java.util.List;

public final class ClickUrlCallbackAdapter extends AbstractUrlsCallback {
  public final UpdateClickUrlCallback callback;

  public ClickUrlCallbackAdapter(UpdateClickUrlCallback clickUrlCallback) {
    super();
    this.callback = clickUrlCallback;
  }

  @Override
  public final void onFailure(String str) {
    this.callback.onFailure(str);
  }

  @Override
  public final void onSuccess(List list) {
    // Only element 0 is forwarded, so an empty list throws here.
    this.callback.onSuccess((Uri) list.get(0));
  }
}
