/*
 * Holds a required ValueSource plus value, timestamp and type fields left at their defaults.
 */
package app.measurement3;

public final class ValueHolder {


    public final ValueSource source;
    public Object value;
    public long timestamp;
    public int type;


    public ValueHolder(ValueSource source) {
        // Calling getClass makes a null source fail here with NullPointerException.
        source.getClass();
        this.source = source;
    }
}
