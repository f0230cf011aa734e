/*
 * Singleton ValueSupplier whose get returns getOffsetEta() from the object that
 * ProviderSingleton.instance currently holds.
 */
package app.measurement;

import app.measurement3.ProviderSingleton;

import java.util.List;

public final class ProviderDefault implements ValueSupplier{

	public static final ProviderDefault INSTANCE = new ProviderDefault();

	@Override
	public final Object get() {
		List<String> keys = ConfigKeys.KEYS;
		return ProviderSingleton.instance.get().getOffsetEta();
	}
}
