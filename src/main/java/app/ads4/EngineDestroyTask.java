package app.ads4;

/**
 * Plain stand-in for the JS engine pool's task on a rejected engine (not rebuilt): BoundTask runs it
 * when the engine did not report it was loaded in time; the engine is destroyed. The kind is kept.
 */
public final class EngineDestroyTask implements Runnable {
    public final Result2 engine;
    public final int kind;

    public EngineDestroyTask(Result2 engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void run() {
        engine.destroy();
    }
}
