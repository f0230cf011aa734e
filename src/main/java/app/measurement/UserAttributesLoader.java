package app.measurement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Plain stand-in for the measurement service's user-property query (not rebuilt): the service's
 * store is not part of this app, so the package has no stored properties and the answer is empty.
 */
public final class UserAttributesLoader implements Callable<List<EventParams3>> {
    public final MeasurementServiceImpl service;
    public final String packageName;

    public UserAttributesLoader(MeasurementServiceImpl service, String packageName) {
        this.service = service;
        this.packageName = packageName;
    }

    @Override
    public final List<EventParams3> call() {
        return Collections.emptyList();
    }
}
