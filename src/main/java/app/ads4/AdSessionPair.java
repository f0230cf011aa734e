/*
 * Pairs a session builder with a signal byte sequence. getBuilder and getParams both return the
 * same parent builder object, so it serves as both the parameters and the key parameters.
 */
package app.ads4;

public final class AdSessionPair extends SessionBase {
    public final SessionBuilder parentBuilder;
    public final ByteSequence signal;

    public AdSessionPair(final SessionBuilder parentBuilder, final ByteSequence signal) {
        this.parentBuilder = parentBuilder;
        this.signal = signal;
    }

    @Override
    public final ParametersBase getBuilder() {
        return this.parentBuilder;
    }

    @Override
    public final ByteSequence getSignal() {
        return this.signal;
    }

    @Override
    public final KeyParameters getParams() {
        return this.parentBuilder;
    }
}
