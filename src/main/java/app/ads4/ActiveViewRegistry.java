package app.ads4;

import java.util.HashMap;

/**
 * The pending answers of the active-view script's handleUpdate calls, by the id each call is sent
 * with (ActiveViewUpdater adds one per call under the lock). One registry is shared, as the gmsg
 * handlers UrlDecorator holds are.
 */
public final class ActiveViewRegistry {
    public static final ActiveViewRegistry activeViewRegistry = new ActiveViewRegistry();

    public final Object lock = new Object();
    public final HashMap callbacks = new HashMap();
}
