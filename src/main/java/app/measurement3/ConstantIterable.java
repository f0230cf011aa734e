/*
 * Iterable whose iterator call returns the same shared iterator held in CodecProvider each time,
 * not a fresh one.
 */
package app.measurement3;

import app.measurement.CodecProvider;
import java.util.Iterator;

public final class ConstantIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return CodecProvider.headerCodec;
    }
}
