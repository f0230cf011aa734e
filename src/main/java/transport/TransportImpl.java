/*
 * Immutable target that stores a priority context, a transformer, a bundle parser and an event
 * marker, with a report type fixed by the constructor.
 */
package transport;

import dispatch.BundleParser;

import transportapi.Target;
import transportapi.Transformer;

public final class TransportImpl<T> implements Target<T> {

  public final PriorityLevel transportContext;
  public final String reportType;
  public final Transformer transformer;
  public final BundleParser encoder;
  public final EventMarker event;

  public TransportImpl(
      PriorityLevel transportContext,
      Transformer transformer,
      BundleParser encoder,
      EventMarker event) {
    this.transportContext = transportContext;
    // The report type is a constant, not a parameter.
    this.reportType = "FIREBASE_CRASHLYTICS_REPORT";
    this.transformer = transformer;
    this.encoder = encoder;
    this.event = event;
  }
}
