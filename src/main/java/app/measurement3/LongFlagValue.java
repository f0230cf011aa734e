/*
 * Source of one long flag value, read through get.
 */
package app.measurement3;

public interface LongFlagValue {
    long get();
}
