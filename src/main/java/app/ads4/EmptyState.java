/*
 * Marker3 holding only a settable config; both constructors leave it null.
 */
package app.ads4;

public final class EmptyState implements Marker3 {
  public AdRequestParams config;

  public EmptyState() {}

  public EmptyState(int i) {}
}
