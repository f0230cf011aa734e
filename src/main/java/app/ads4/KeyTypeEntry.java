/*
 * Pairs a key type manager with a fixed output class, ParametersSerialization.class, which every
 * entry shares.
 */
package app.ads4;

public class KeyTypeEntry {

  public final KeyTypeManager keyFactory;

  public KeyTypeEntry(KeyTypeManager keyFactory) {
    this.keyFactory = keyFactory;
  }

  public final Class outputClass = ParametersSerialization.class;
}
