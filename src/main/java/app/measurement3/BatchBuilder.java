/*
 * Creates builders that start from Batch's default instance; the int constructor ignores its
 * argument.
 */
package app.measurement3;

/** Builder for {@link Batch}. */
public final class BatchBuilder extends MessageBuilder4 implements MessageType {
    public BatchBuilder() {
        super(Batch.getDefaultInstance());
    }

    public BatchBuilder(int i) {
        this();
    }
}
