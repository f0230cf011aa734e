package app.ads4;

import java.util.HashMap;

/**
 * The pending answers of the active-view script's handleUpdate calls, by the id each call is sent
 * with (ActiveViewUpdater adds one per call under the lock). One registry is shared, as the gmsg
 * handlers UrlDecorator holds are.
 * It stands for UrlDecorator's active-view entry (UrlDecorator stays out): ActiveViewUpdater first
 * read it as activeViewRegistry, UrlDecorator declares it as activeViewHandler, most likely the
 * handler of the script's answer. Nothing removes an entry until that handler is written.
 */
public final class ActiveViewRegistry {
    public static final ActiveViewRegistry activeViewRegistry = new ActiveViewRegistry();

    public final Object lock = new Object();
    public final HashMap callbacks = new HashMap();
}
