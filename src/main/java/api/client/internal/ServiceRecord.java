/*
 * Immutable record tying an API handle and a client id to the ApiExceptionMapper it was created
 * with; it performs no work itself.
 */
package api.client.internal;

public final class ServiceRecord {

    public final ApiExceptionMapper manager;
    public final int clientId;
    public final com.google.android.gms.common.api.zN<?> api;

    public ServiceRecord(ApiExceptionMapper manager, int clientId, com.google.android.gms.common.api.zN<?> api) {
        this.manager = manager;
        this.clientId = clientId;
        this.api = api;
    }
}
