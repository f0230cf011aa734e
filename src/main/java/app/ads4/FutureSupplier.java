/*
 * Supplies a ListenableFuture and may throw while creating it.
 */
package app.ads4;

public interface FutureSupplier
{
    ListenableFuture supplyFuture() throws Exception;
}
