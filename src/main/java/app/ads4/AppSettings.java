package app.ads4;

/**
 * The listener set KeywordRules' listenerSetProvider (ListenerSetFactory kind 1) yields, as
 * ModuleSupplier reads it. No member of it is called at that site.
 */
public interface AppSettings {
}
