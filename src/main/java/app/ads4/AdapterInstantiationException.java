/*
 * Response error with the fixed code 3, for a mediation adapter class that cannot be instantiated.
 */
package app.ads4;

public final class AdapterInstantiationException extends ResponseException {
  public AdapterInstantiationException() {
    super(3, "Unable to instantiate mediation adapter class.");
  }
}
