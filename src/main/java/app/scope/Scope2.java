package app.scope;

/**
 * The context a scheduled task belongs to.
 */
public interface Scope2 {
}
