package app.io;

/**
 * Base of the byte writers the coded outputs extend.
 */
public abstract class AdsExecutor {
}
