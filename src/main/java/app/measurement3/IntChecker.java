/*
 * Interface for a yes-or-no test applied to one int value.
 */
package app.measurement3;

public interface IntChecker {
    boolean check(int i);
}
