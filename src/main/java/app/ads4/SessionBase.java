package app.ads4;

/**
 * The MAC key layer of a keyset key (AdSessionPair, the AES-CMAC key, extends it): the parameters
 * it was made with and the output prefix its tags carry. Only the members AdSessionPair implements.
 */
public abstract class SessionBase extends KeyBase {
    public abstract ParametersBase getBuilder();

    public abstract ByteSequence getSignal();
}
