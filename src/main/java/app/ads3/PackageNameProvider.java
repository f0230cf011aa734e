/*
 * Resolves the application package name lazily, asking the wrapped supplier for a Context on each
 * get call and failing fast on null.
 */
package app.ads3;

import android.content.Context;

import app.measurement.ValueSupplier;

/**
 * Provides the package name of the application.
 */
public final class PackageNameProvider implements ValueSupplier {
  public final ValueSupplier contextProvider;

  public PackageNameProvider(ValueSupplier contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    String packageName = ((Context) contextProvider.get()).getPackageName();
    // Null stops here, so users of the returned name need no null check.
    if (packageName == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return packageName;
  }
}
