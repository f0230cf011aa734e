/*
 * Serializable holder whose subclasses supply a value and say whether it is valid.
 */
package app.measurement3;

import java.io.Serializable;

public abstract class Result implements Serializable {
    public abstract Object getValue();

    public abstract boolean isValid();
}
