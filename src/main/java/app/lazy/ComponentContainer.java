package app.lazy;

import java.util.Set;

import callbacks.Supplier;

/**
 * Hands a component factory the dependencies it declared.
 */
public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);

    <T> Supplier<T> getProvider(Class<T> type);

    Object getInstance(ComponentFactoryHolder key);
}
