/*
 * Returns the package name of the ContextHolder2's context after a Preconditions2.checkNotNull
 * call.
 */
package app.ads4;

public final class PackageNameSupplier implements ObjectSupplier {
    public final Supplier2 provider;

    @Override
    public final Object get() {
        // The cast cannot fail for instances built by the constructor, which only accepts a
        // ContextHolder2.
        String packageName = ((ContextHolder2) this.provider).getContext().getPackageName();
        Preconditions2.checkNotNull(packageName);
        return packageName;
    }

    public PackageNameSupplier(ContextHolder2 provider) {
        this.provider = provider;
    }

}
