package app.ads4;

/** The shared providers the graphs read statically (ContextSupplier: the scheduler's provider). */
public final class ProviderHub {
    public static final ProviderHub shared = new ProviderHub();

    public final ExecutorProvider executorProvider = new ExecutorProvider();
}
