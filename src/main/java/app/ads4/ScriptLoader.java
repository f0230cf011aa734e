package app.ads4;

/**
 * A precache listener that loads on its own background task: ScriptLoadTask runs such a loader
 * asynchronously (through TaskCallable's load) when ASYNC_SCRIPT_TASK_ENABLED is on.
 */
public abstract class ScriptLoader extends PrecacheListener {
    public ScriptLoader(ListenerKey parent) {
        super(parent);
    }
}
