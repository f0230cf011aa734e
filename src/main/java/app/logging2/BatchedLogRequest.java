/*
 * Holds a list of log requests as one batch, with value semantics: equality, hashing and the
 * printed form depend only on that list. The constructor keeps the caller's list itself rather
 * than a copy, and equals reads the other side through getLogRequests, so it can match any
 * BatchedLogRequestBase.
 */
package app.logging2;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends BatchedLogRequestBase {
    public final List<LogRequestBase> logRequests;

    @Override
    @NonNull
    public final List<LogRequestBase> getLogRequests() {
        return this.logRequests;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BatchedLogRequestBase) {
            BatchedLogRequestBase other = (BatchedLogRequestBase) o;
            return this.logRequests.equals(other.getLogRequests());
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return 1000003 ^ this.logRequests.hashCode();
    }

    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }
}
