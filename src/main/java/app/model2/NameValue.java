/*
 * Mutable string key/value pair; the constructor takes value first, then key.
 */
package app.model2;

public final class NameValue {
  public String key;
  public String value;
  
  public NameValue(String value, String key) {
    this.value = value;
    this.key = key;
  }
}
