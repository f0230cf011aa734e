package app.ads4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Guava's CollectionFuture.ListFuture (Futures.allAsList): completes with the list of the inputs'
 * values, in input order, once every input has succeeded; fails as soon as one input fails.
 */
public final class ListFuture extends AggregateFuture {
    private List<Object> values;

    public ListFuture(ImmutableCollection futures, boolean allMustSucceed) {
        super(futures, allMustSucceed, true);
        List<Object> list = futures.isEmpty() ? Collections.emptyList() : new ArrayList<>(futures.size());
        for (int i = 0; i < futures.size(); i++) {
            list.add(null);
        }
        this.values = list;
        runInputFutures();
    }

    @Override
    public final void collectOneValue(int index, Object value) {
        List<Object> list = values;
        if (list != null) {
            list.set(index, value);
        }
    }

    @Override
    public final void releaseResources() {
        List<Object> list = values;
        if (list != null) {
            set(Collections.unmodifiableList(new ArrayList<>(list)));
        }
    }

    @Override
    public final void setFinalState(int reason) {
        super.setFinalState(reason);
        values = null;
    }
}
