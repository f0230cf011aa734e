/*
 * Contract that supplies a backend context Batch, takes a result with the next call time and
 * failure details, and signals completion.
 */
package app.ads3;

import app.model.Batch;
import app.model.TimedPayload;

public interface TransportCallback {

  Batch getBackendContext();

  void handleResult(
      long nextCallTimestamp, TimedPayload.FailureReason failureReason, String failureMessage);

  void onComplete();
}
