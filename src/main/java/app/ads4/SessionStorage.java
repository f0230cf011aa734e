package app.ads4;

import java.math.BigInteger;

/**
 * The per-tracker session id counter: MultiTaskSupplier takes the next id from counter and
 * records it as lastId, both under this object's lock.
 */
public final class SessionStorage {
    public BigInteger counter = BigInteger.ZERO;
    public String lastId;
}
