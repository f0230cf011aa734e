/*
 * Adapter that passes success and failure results unchanged to a wrapped impression-URL update
 * callback, so it can be used wherever an AbstractUrlsCallback is expected.
 */
package app.ads4;

import com.google.android.gms.ads.query.UpdateImpressionUrlsCallback;

import java.util.List;

public final class ImpressionUrlsCallbackAdapter extends AbstractUrlsCallback {
  public final UpdateImpressionUrlsCallback callback;

  public ImpressionUrlsCallbackAdapter(UpdateImpressionUrlsCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(List uris) {
    callback.onSuccess(uris);
  }

  @Override
  public final void onFailure(String error) {
    callback.onFailure(error);
  }
}
