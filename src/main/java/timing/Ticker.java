package timing;

/** The time source MessageTypes supplies, a new one for each caller; its callers read no member of it. */
public final class Ticker {
}
