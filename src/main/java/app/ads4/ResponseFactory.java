package app.ads4;

import java.util.Collections;
import java.util.List;

public final class ResponseFactory {
    public static final ResponseSpec create(ListenableFuture publisher, SignalStage signalStage, SignalRequest signalRequest) {
        List emptyList = Collections.emptyList();
        return new ResponseSpec(signalRequest, signalStage, null, emptyList, publisher);
    }
}
