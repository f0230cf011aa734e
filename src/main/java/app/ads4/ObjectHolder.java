/*
 * Reference box holding one value, possibly null, fixed in the constructor.
 */
package app.ads4;

public final class ObjectHolder {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
