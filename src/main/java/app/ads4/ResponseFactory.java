/*
 * Builds a PipelineStage for the given request and stage, with an empty list,
 * DoneFuture.NULL_RESULT as its result and the given future attached.
 */
package app.ads4;

import java.util.Collections;
import java.util.List;

public final class ResponseFactory {
    public static final PipelineStage create(ListenableFuture publisher, SignalStage signalStage, SignalRequest signalRequest) {
        List emptyList = Collections.emptyList();
        return new PipelineStage(signalRequest, signalStage, DoneFuture.NULL_RESULT, emptyList, publisher);
    }
}
