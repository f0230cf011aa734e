/*
 * Callback interface with one method that returns a yes-or-no answer.
 */
package app.measurement3;

public abstract interface BooleanCheck {
    public abstract boolean test();
}
