package app.ads4;

/**
 * The primitive PrimitiveFactory makes from a keyset: a CryptoPrimitive over the keyset's
 * primitives (its entries and primary), as PrimaryAeadWrapper is the one AeadKeyTypeFactory makes.
 * No member of CryptoPrimitive is called anywhere, so it only keeps the keyset.
 */
public final class WrappedCryptoPrimitive implements CryptoPrimitive {
    public final PrimitiveCollection keyset;

    public WrappedCryptoPrimitive(PrimitiveCollection keyset) {
        this.keyset = keyset;
    }
}
