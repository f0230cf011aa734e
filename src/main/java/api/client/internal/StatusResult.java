/*
 * Pairs a non-null ConnectionResult with an integer status code. The constructor rejects a null
 * result.
 */
package api.client.internal;

import app.connection2.Preconditions;
import app.dialog.ConnectionResult;

public final class StatusResult {

  public final ConnectionResult result;
  public final int statusCode;
  public StatusResult(ConnectionResult result, int statusCode) {
    Preconditions.checkNotNullReference(result);
    this.result = result;
    this.statusCode = statusCode;
  }
}
