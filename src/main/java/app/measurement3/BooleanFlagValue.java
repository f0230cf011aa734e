/*
 * Source of one boolean flag value, read through get.
 */
package app.measurement3;

public interface BooleanFlagValue {
    boolean get();
}
