package app.ads4;

/**
 * The context of one ad load that the request callbacks receive. The callers that compile read no
 * member of it yet.
 */
public class AdLoadContext {
}
