package app.measurement;

import app.measurement3.ProviderSingleton;

import java.util.List;

public final class ProviderDefault implements ValueSupplier{

	public static final ProviderDefault INSTANCE = new ProviderDefault();

	@Override
	public final Object get2() {
		List<String> keys = ConfigKeys.keys;
		return ProviderSingleton.INSTANCE.get().providerDefaultValue();
	}
}
