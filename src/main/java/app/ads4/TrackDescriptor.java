/*
 * Describes a track by its enabled and default flags and its label.
 */
package app.ads4;

public abstract class TrackDescriptor {

  public abstract boolean isEnabled();

  public abstract boolean isDefault();

  public abstract String getLabel();
}
