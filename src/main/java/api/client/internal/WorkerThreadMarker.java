/*
 * Empty interface carrying the androidx WorkerThread annotation, with no methods.
 */
package api.client.internal;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface WorkerThreadMarker {}
