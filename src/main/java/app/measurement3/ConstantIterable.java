package app.measurement3;

import app.measurement.ServiceLocator;
import java.util.Iterator;

public final class ConstantIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return ServiceLocator.CodecProvider.headerCodec;
    }
}
