/*
 * Holds two boolean flags and offers a shallow copy through clone. The copy cannot fail, because
 * the class implements Cloneable.
 */
package app.ads4;

public final class MutableFlags implements Cloneable {
    public boolean changed;
    public boolean enabled;

    @Override
    public final MutableFlags clone() {
        try {
            return (MutableFlags) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
