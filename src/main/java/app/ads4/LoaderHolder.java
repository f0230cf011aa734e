package app.ads4;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The loader of a SampleStreamPeriod: the thread its LoaderTask runs on, the one task scheduled
 * now, and the error that ended loading for good.
 */
public final class LoaderHolder {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public LoaderTask currentTask;
    public IOException pendingError;
}
