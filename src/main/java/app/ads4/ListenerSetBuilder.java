/*
 * Gathers listener/executor pairs into fourteen backing HashSets that are reached through
 * event-named aliases. Each add method wraps its arguments in a new AdPair and puts it in one set.
 * An alias and its backing field are the same object, so a listener added under an event name
 * shows up in the Holder-named set without any copying.
 */
package app.ads4;

import java.util.HashSet;
import java.util.concurrent.Executor;

/**
 * Collects listener/executor pairs (AdPair) per event kind; Holder takes a snapshot of its sets.
 * The loaders name the sets by event (loadListeners, clickListeners ...), Holder by its own field
 * names: each event name below is the same HashSet instance as the Holder-named field it is set
 * to, paired in the order the loaders register them.
 */
public final class ListenerSetBuilder {
    /**
     * These are the backing sets. The aliases below are only second references to them, so reading
     * or clearing either name acts on the same contents.
     */
    public final HashSet allowedSchemes = new HashSet();
    public final HashSet blockedHosts = new HashSet();
    public final HashSet trustedHosts = new HashSet();
    public final HashSet allowedPorts = new HashSet();
    public final HashSet allowedMethods = new HashSet();
    public final HashSet allowedHeaders = new HashSet();
    public final HashSet exposedHeaders = new HashSet();
    public final HashSet cachedHeaders = new HashSet();
    public final HashSet pendingHeaders = new HashSet();
    public final HashSet retainedHosts = new HashSet();
    public final HashSet deniedHosts = new HashSet();
    public final HashSet ignoredHeaders = new HashSet();
    public final HashSet acceptedTypes = new HashSet();
    public final HashSet rejectedTypes = new HashSet();
    public FallbackConfig fallbackValue;

    /**
     * The aliases are assigned after the backing fields in declaration order, so each one gets an
     * already-created set rather than null.
     */
    public final HashSet loadListeners = allowedSchemes;
    /**
     * adEventListeners and eventListeners both point at blockedHosts, so pairs added under either
     * name land in one set.
     */
    public final HashSet adEventListeners = blockedHosts;
    public final HashSet eventListeners = blockedHosts;
    public final HashSet openListeners = trustedHosts;
    public final HashSet clickListeners = allowedPorts;
    public final HashSet impressionListeners = allowedMethods;
    public final HashSet appEventListeners = allowedHeaders;
    public final HashSet closeListeners = exposedHeaders;
    public final HashSet failureListeners = cachedHeaders;
    public final HashSet videoListeners = pendingHeaders;
    public final HashSet overlayListeners = retainedHosts;
    public final HashSet adClickListeners = deniedHosts;
    public final HashSet adListeners = ignoredHeaders;
    public final HashSet networkListeners = acceptedTypes;

    /**
     * Each call makes a new AdPair. Whether an equal pair added twice is kept only once depends on
     * AdPair's equals and hashCode.
     */
    public final void addLoadListener(Object listener, Executor executor) {
        loadListeners.add(new AdPair(listener, executor));
    }

    public final void addOpenListener(Object listener, Executor executor) {
        openListeners.add(new AdPair(listener, executor));
    }

    public final void addImpressionListener(Object listener, Executor executor) {
        impressionListeners.add(new AdPair(listener, executor));
    }

    public final void addAppEventListener(Object listener, Executor executor) {
        appEventListeners.add(new AdPair(listener, executor));
    }

    public final void addCloseListener(Object listener, Executor executor) {
        closeListeners.add(new AdPair(listener, executor));
    }

    public final void addFailureListener(Object listener, Executor executor) {
        failureListeners.add(new AdPair(listener, executor));
    }

    /**
     * This goes to adClickListeners, that is deniedHosts, not to clickListeners (allowedPorts).
     */
    public final void addClickListener(Object listener, Executor executor) {
        adClickListeners.add(new AdPair(listener, executor));
    }

    public final void addAdListener(Object listener, Executor executor) {
        adListeners.add(new AdPair(listener, executor));
    }

    /**
     * The unnamed addListener fills networkListeners, the acceptedTypes set.
     */
    public final void addListener(Object listener, Executor executor) {
        networkListeners.add(new AdPair(listener, executor));
    }
}
