package callbacks;

/**
 * Related methods for maintaining callbacks.
 *
 * @param <T> observation type to be forwarded
 */
public interface Callbacks<T> {

    /**
     * Delivery method specification.
     *
     * @param <T> type of reported event
     */
    interface Subscriber<T> {

        /**
         * Delivers an event.
         *
         * @param callback to be received
         */
        void deliver(Supplier<T> callback);

    }

    /**
     * Adds a subscriber that is told of each observation.
     *
     * @param subscriber to be told
     */
    void register(Subscriber<T> subscriber);

}
