package datasource;

/** The load error policy handed to a progressive source: a failed load is not retried. */
public final class RetryPolicy {
}
