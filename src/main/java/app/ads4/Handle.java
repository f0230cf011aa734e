package app.ads4;

/**
 * The client handle a graph pairs with the shared scheduler as an AdPair listener (PairFactory and
 * ProviderSwitch kind 1). No member of it is called.
 */
public interface Handle {
}
