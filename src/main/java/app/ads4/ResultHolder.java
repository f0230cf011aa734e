/*
 * Keeps one Delegate in a final field that is set by the constructor.
 */
package app.ads4;

public final class ResultHolder {
    public final Delegate delegate;

    public ResultHolder(Delegate aCase) {
        this.delegate = aCase;
    }
}
