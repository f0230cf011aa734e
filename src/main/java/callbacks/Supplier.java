package callbacks;

/**
 * Supplier of a value.
 *
 * @param <T> type of supplied value
 */
public interface Supplier<T> {

    /**
     * Gets the value.
     *
     * @return supplied value
     */
    T get();

}
