/*
 * Supplies a listener paired with the BACKGROUND executor, with the shape chosen by variant.
 * Variant 0 returns a one-element set holding the pair, and any other value returns the bare pair.
 */
package app.ads4;

import java.util.Collections;
import java.util.Set;

public final class ListFactory implements  ObjectSupplier {
    public final int variant;
    public final Object arg;
    public final Supplier2 source;

    public ListFactory(Object object, Supplier2 supplier2, int variant) {
        super();
        this.variant = variant;
        this.arg = object;
        this.source = supplier2;
    }


    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                // The source's result is cast to QueryResult here and to AdEventListener7 below.
                // The source must supply the type that matches the variant, or the cast throws.
                QueryResult fullscreenContentCallback = (QueryResult) source.get();
                Set element = Collections.singleton(new AdPair(fullscreenContentCallback, Executors2.BACKGROUND));
                Preconditions2.requireNonNull(element);
                return element;
            } default: {
                AdEventListener7 appEventListener = (AdEventListener7) source.get();
                return new AdPair(appEventListener, Executors2.BACKGROUND);
            }
        }
    }
}
