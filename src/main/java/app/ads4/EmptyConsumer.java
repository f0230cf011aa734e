/*
 * Shared stateless consumer that casts its argument to PlayerEventListener and does nothing else.
 */
package app.ads4;

public final class EmptyConsumer implements Applicator {

    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void accept(Object obj) {
        PlayerEventListener playerEventListener = (PlayerEventListener) obj;
    }
}
