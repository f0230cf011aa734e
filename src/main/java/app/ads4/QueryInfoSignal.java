/*
 * Writes the stored query info into a Bundle under the key query_info.
 */
package app.ads4;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class QueryInfoSignal implements ObjectSink {
  @Nullable public final String queryInfo;

  public QueryInfoSignal(@Nullable String queryInfo) {
    this.queryInfo = queryInfo;
  }

  @Override
  public final void accept(Object target) {
    Bundle signals = (Bundle) target;
    // A null or empty value leaves the bundle untouched, so no empty entry is written.
    if (TextUtils.isEmpty(queryInfo)) {
      return;
    }
    signals.putString("query_info", queryInfo);
  }
}
