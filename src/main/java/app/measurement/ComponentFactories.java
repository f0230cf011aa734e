/*
 * One stateless class that fills four roles. As a value supplier it returns the object flag's
 * current value. As a component factory it builds a FirebaseInstanceId from the container. As a
 * plain factory it returns a fresh map on every call.
 */
package app.measurement;

import com.google.firebase.iid.FirebaseInstanceId;

import app.clock.Clock;
import app.firebase.TokenProvider;
import app.heartbeat.AsyncUserAgentProvider;
import app.heartbeat.HeartBeatDependency;
import app.lazy.ComponentContainer;
import app.lazy.ComponentRegistrar;
import app.measurement3.ObjectFlagSupplier;
import app.registry.ComponentMarker;

import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

public final class ComponentFactories implements ValueSupplier, HeartBeatDependency, ComponentRegistrar, ComponentMarker
{
    @Override
    public Object get() {
        List keys = ConfigKeys.KEYS;
        return ObjectFlagSupplier.INSTANCE.get().getValue();
    }

    @Override
    public Object create(final ComponentContainer container) {
        // Each dependency is looked up in the container by class, so Clock, TokenProvider and
        // AsyncUserAgentProvider must be registered before create is called.
        return new FirebaseInstanceId(container.get(Clock.class), container.get(TokenProvider.class), container.get(AsyncUserAgentProvider.class));
    }

    @Override
    public Object newInstance() {
        return new ConcurrentSkipListMap();
    }

    static {
        INSTANCE = new ComponentFactories();
        REGISTRY_INSTANCE = new ComponentFactories();
    }

    public static final ComponentFactories INSTANCE;
    public static final ComponentFactories REGISTRY_INSTANCE;
}
