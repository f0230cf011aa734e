package app.ads4;

/** The ad module ProviderGraph is built with: its request config and the runnable it hands on. */
public final class ModuleHolder {
    public final AdRequestConfig value;
    public final Runnable runnable;

    public ModuleHolder(AdRequestConfig value, Runnable runnable) {
        this.value = value;
        this.runnable = runnable;
    }
}
