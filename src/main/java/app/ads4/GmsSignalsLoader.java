package app.ads4;

import java.util.concurrent.Executor;

/**
 * The source StreamPipeTask's kind 0 loads GMS signals with: the executor its steps run on, the
 * request the GMS_SIGNALS stage is built on, and the signal settings the fetch uses. (The site
 * named it SignalGenerator, which is the ad request handler with other members.)
 */
public final class GmsSignalsLoader {
    public final Executor executor;
    public final SignalRequest stageFactory;
    public final SignalConfig config;

    public GmsSignalsLoader(Executor executor, SignalRequest stageFactory, SignalConfig config) {
        this.executor = executor;
        this.stageFactory = stageFactory;
        this.config = config;
    }
}
