/*
 * Reports a load's outcome: a result object or its failure.
 */
package app.ads4;

public interface LoadCallback {
 void onSuccess2(Object o);

 void onFailure2(Throwable t);
}
