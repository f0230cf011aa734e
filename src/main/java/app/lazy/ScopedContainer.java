/*
 * Gives one component's factory the host's providers, but only for the keys its entry declared.
 * Every lookup first passes the key through checked, which throws IllegalArgumentException for any
 * other key. It then asks the ComponentHost for the key's first provider, or for all of them in
 * setOf.
 */
package app.lazy;

import java.util.HashSet;
import java.util.Set;

import callbacks.Supplier;

/**
 * The container one component's factory sees: only the dependencies its entry declared.
 */
public final class ScopedContainer implements ComponentContainer {
    public final ComponentEntry entry;
    public final ComponentHost host;

    public ScopedContainer(ComponentEntry entry, ComponentHost host) {
        this.entry = entry;
        this.host = host;
    }

    Object checked(Object key) {
        if (!entry.dependencies.contains(key)) {
            throw new IllegalArgumentException("Undeclared dependency " + key);
        }
        return key;
    }

    @Override
    public <T> T get(Class<T> type) {
        return getProvider(type).get();
    }

    @Override
    public <T> Set<T> setOf(Class<T> type) {
        Set<T> values = new HashSet<>();
        // A declared key that was never bound yields an empty set here, while get and getProvider
        // throw from the host; equal values from several providers collapse into one element.
        for (Supplier<?> supplier : host.getProviders(checked(type))) {
            values.add(type.cast(supplier.get()));
        }
        return values;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Supplier<T> getProvider(Class<T> type) {
        return (Supplier<T>) host.getProvider(checked(type));
    }

    @Override
    public Object getInstance(ComponentFactoryHolder key) {
        return host.getProvider(checked(key)).get();
    }
}
