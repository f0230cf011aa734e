/*
 * Holds a list of futures. One constructor wraps a single controller with
 * Futures.immediateValueFuture in a one-element immutable list; the other keeps the given list as
 * is.
 */
package app.ads4;

import java.util.Collections;
import java.util.List;

public final class ResponseList {
    public final List items;

    public ResponseList(BaseAdController baseAdController) {
        this.items = Collections.singletonList(Futures.immediateValueFuture(baseAdController));
    }

    public ResponseList(List list) {
        this.items = list;
    }
}
