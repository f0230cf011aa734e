/*
 * Interface holding one shared DefaultConfig, created once when the interface is initialized.
 */
package app.ads4;

public interface DefaultsHolder {
  public static final DefaultConfig DEFAULT_CONFIG = new DefaultConfig();
}
