/*
 * Immutable result of a package check: a name, an optional signature string and an allowed flag,
 * all set once in the constructor.
 */
package app.connection2;

import androidx.annotation.Nullable;

public final class PackageCheckResult {

    public final String name;
    @Nullable
    public final String signature;
    public final boolean allowed;


    public PackageCheckResult(String s1, @Nullable String s2, boolean b)
    {
        name = s1;
        signature = s2;
        allowed = b;
    }
}
