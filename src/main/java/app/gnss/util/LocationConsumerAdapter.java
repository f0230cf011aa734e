/*
 * Bridges a java.util.function Consumer to an androidx Consumer of Location by casting each
 * accepted object to Location, and any other type throws a ClassCastException.
 */
package app.gnss.util;

import android.location.Location;

import java.util.function.Consumer;

public final class LocationConsumerAdapter implements Consumer<Object> {
    public final androidx.core.util.Consumer<Location> mConsumer;

    public LocationConsumerAdapter(androidx.core.util.Consumer<Location> consumer) {
        mConsumer = consumer;
    }

    @Override
    public void accept(Object data) {
        mConsumer.accept((Location) data);
    }
}
