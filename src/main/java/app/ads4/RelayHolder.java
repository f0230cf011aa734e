package app.ads4;

/**
 * An interface that adds no members to what it inherits from ItemSource2.
 */
public interface RelayHolder extends ItemSource2 {
}
