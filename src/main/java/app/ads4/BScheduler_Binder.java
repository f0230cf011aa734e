package app.ads4;

/** Supplies the object it holds (CallbackAdapter.supply, the only implementer). */
public interface BScheduler_Binder {
    Object supply();
}
