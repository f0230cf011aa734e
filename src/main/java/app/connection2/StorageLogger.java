package app.connection2;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/** The options one API was added with: the scopes it requires besides the client's own. */
public final class StorageLogger {
    public final Set<Scope> scopes;

    public StorageLogger(Set<Scope> scopes) {
        this.scopes = scopes;
    }
}
