package app.ads4;

import java.util.concurrent.Executor;

/** The background executor AdViewManager is handed for its ad tasks. */
public interface AdTaskExecutor extends Executor {
}
