package app.ads4;

/**
 * What an ad web view imports with its ad (the signals it was loaded with). The callers that
 * compile read no member of it yet.
 */
public class ImportResult {
}
