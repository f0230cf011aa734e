/*
 * Deprecated list request that passes a base Uri, its segments and a listener unchanged to
 * BaseListRequest.
 */
package app.ads4;

import android.net.Uri;

import java.util.List;

@Deprecated
public final class UriListRequest extends BaseListRequest {

  public UriListRequest(
          Uri base,
          List segments,
          RequestListener dataLoader) {
    super(base, segments, dataLoader);
  }

}
