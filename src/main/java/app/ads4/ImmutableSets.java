package app.ads4;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A dependency-injection module: the components take an instance of it, and their set providers
 * call of() to register one listener with the executor its calls run on (the same one-element set
 * of AdPair that ProviderDispatch builds).
 */
public final class ImmutableSets {

    public static Set of(Object listener, Executor executor) {
        return Collections.singleton(new AdPair(listener, executor));
    }
}
