package app.ads4;

/**
 * The request metadata of a media item (AdRequestConfig3.signals). Nothing in the code builds one
 * with values or reads any, so it carries none.
 */
public final class RequestSignals {
}
