package app.ads4;

import java.util.concurrent.Executor;

/** One ad load's result listener, which also tags the load, and the executor its steps run on. */
public interface Request2 {
    AdSignalMarker getResultListener();

    Executor getExecutor();
}
