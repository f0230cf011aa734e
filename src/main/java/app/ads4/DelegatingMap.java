/*
 * Forwards each Map operation to whatever map a subclass returns from getDelegate, which is looked
 * up afresh on every call, so a subclass may swap the backing map between calls. Results, views
 * and exceptions come straight from that map, and no state is held here.
 */
package app.ads4;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

/** Guava's ForwardingMap: every Map call goes to getDelegate(). */
public abstract class DelegatingMap implements Map {

    public abstract Object getDelegate();

    /**
     * Casts on each call, so a getDelegate result that is not a Map fails here with
     * ClassCastException, and a null one fails with NullPointerException.
     */
    private Map delegate() {
        return (Map) getDelegate();
    }

    @Override
    public int size() {
        return delegate().size();
    }

    @Override
    public boolean isEmpty() {
        return delegate().isEmpty();
    }

    @Override
    public boolean containsKey(@CheckForNull Object key) {
        return delegate().containsKey(key);
    }

    @Override
    public boolean containsValue(@CheckForNull Object value) {
        return delegate().containsValue(value);
    }

    @Override
    public Object get(@CheckForNull Object key) {
        return delegate().get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return delegate().put(key, value);
    }

    @Override
    public Object remove(@CheckForNull Object key) {
        return delegate().remove(key);
    }

    @Override
    public void putAll(Map map) {
        delegate().putAll(map);
    }

    @Override
    public void clear() {
        delegate().clear();
    }

    @Override
    public Set keySet() {
        return delegate().keySet();
    }

    @Override
    public Collection values() {
        return delegate().values();
    }

    @Override
    public Set entrySet() {
        return delegate().entrySet();
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        // Identity is checked first. Any other object is compared by the delegate, so this map
        // equals any map with the same entries.
        return object == this || delegate().equals(object);
    }

    @Override
    public int hashCode() {
        return delegate().hashCode();
    }

    @Override
    public String toString() {
        return delegate().toString();
    }
}
