/*
 * No-op request callbacks that ignore both success and failure notifications.
 */
package app.ads4;

public final class EmptyListener implements RequestCallbacks {
    @Override
    public final void onSuccess(AdLoadContext loadContext) {
    }

    @Override
    public final void onFailure(ParcelableRequest request) {
    }
}
