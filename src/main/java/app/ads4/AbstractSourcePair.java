package app.ads4;

/**
 * A pair of a primary and a secondary source, as SourcePair implements it: the primary (as an
 * adapter and as key parameters) and the secondary.
 */
public abstract class AbstractSourcePair {
    public abstract AdapterBase getPrimary();

    public abstract zk2 getSecondary();

    public abstract KeyParameters getPrimarySource();
}
