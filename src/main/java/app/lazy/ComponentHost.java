package app.lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callbacks.Supplier;

/**
 * Holds the providers of all components, by key; a key bound several times also serves a set.
 */
public final class ComponentHost {
    public final Map<Object, List<Supplier<?>>> providers = new HashMap<>();

    /** Binds a ready value. */
    public void addValue(Object key, final Object value) {
        bind(key, () -> value);
    }

    /** Binds a component built once, on first use, by its entry's factory. */
    public void add(Object key, ComponentEntry entry) {
        final LazyProvider provider = new LazyProvider(this, entry);
        bind(key, new Supplier<Object>() {
            Object instance;

            @Override
            public synchronized Object get() {
                if (instance == null) {
                    instance = provider.get();
                }
                return instance;
            }
        });
    }

    void bind(Object key, Supplier<?> supplier) {
        List<Supplier<?>> list = providers.get(key);
        if (list == null) {
            providers.put(key, list = new ArrayList<>());
        }
        list.add(supplier);
    }

    public Supplier<?> getProvider(Object key) {
        List<Supplier<?>> list = providers.get(key);
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException("No component bound for " + key);
        }
        return list.get(0);
    }

    public List<Supplier<?>> getProviders(Object key) {
        List<Supplier<?>> list = providers.get(key);
        return list == null ? new ArrayList<Supplier<?>>() : list;
    }
}
