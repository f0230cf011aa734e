/*
 * Single-method callback that hands one boolean value to its implementer.
 */
package app.ads4;

public interface BooleanCallback2 {
    void onToggled(boolean value);
}
