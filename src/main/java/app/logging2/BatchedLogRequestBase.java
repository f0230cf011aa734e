package app.logging2;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The log requests uploaded together; BatchedLogRequest is the value class.
 */
public abstract class BatchedLogRequestBase {
    @NonNull
    public abstract List<LogRequestBase> getLogRequests();
}
