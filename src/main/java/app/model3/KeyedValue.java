/*
 * A value pairing a string key with an integer index.
 */
package app.model3;

public final class KeyedValue implements ValueType {
    public final String key;
    public final int index;

    public KeyedValue(String str, int i) {
        this.key = str;
        this.index = i;
    }
}
