/*
 * A callback with no arguments and no result, run through execute.
 */
package app.ads4;

public interface VoidAction {
    void execute();
}
