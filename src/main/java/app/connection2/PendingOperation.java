/*
 * Base for an operation tied to an ApiConnection. Subclasses implement deliver and fail, data
 * holds an optional payload, and done starts false.
 */
package app.connection2;

import androidx.annotation.Nullable;

public abstract class PendingOperation {

    public abstract void deliver();

    public abstract void fail();

    @Nullable
    public Object data;
    public final ApiConnection owner;
    public boolean done;

    public PendingOperation(ApiConnection connectionclient, Boolean obj) {
        owner = connectionclient;
        data = obj;
        done = false;
    }
}
