package app.connection2;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.Objects;

/** Names one service binding: the package and action to bind and the bind flags; a map key. */
public final class ComponentKey {
    public final String packageName;
    public final int bindFlags;
    public final String className;
    public final boolean externalService;

    public ComponentKey(String packageName, int bindFlags, String className, boolean externalService) {
        this.packageName = packageName;
        this.bindFlags = bindFlags;
        this.className = className;
        this.externalService = externalService;
    }

    /** The intent that starts the service: its action, limited to the key's package. */
    public Intent getStartFlags(Context context) {
        return new Intent(className).setPackage(packageName);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComponentKey)) return false;
        ComponentKey k = (ComponentKey) o;
        return bindFlags == k.bindFlags && externalService == k.externalService
                && Objects.equals(packageName, k.packageName) && Objects.equals(className, k.className);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, bindFlags, className, externalService);
    }

    @NonNull
    @Override
    public String toString() {
        return packageName + "/" + className;
    }
}
