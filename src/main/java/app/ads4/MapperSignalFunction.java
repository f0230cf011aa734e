package app.ads4;

/**
 * Future mapping step that attaches the stored AdSizeInfo to an incoming ParcelableRequest and
 * resubmits it through the tracker's helper.
 */
public final class MapperSignalFunction implements FutureMapper {
    public final AdSizeInfo request;
    public final AdRequestHandler4 tracker;

    public MapperSignalFunction(AdRequestHandler4 tracker, AdSizeInfo request) {
        this.tracker = tracker;
        this.request = request;
    }

    @Override
    public final ListenableFuture apply(Object value) {
        AdRequestHandler4 handler = this.tracker;
        AdSizeInfo sizeInfo = this.request;
        ParcelableRequest parcelableRequest = (ParcelableRequest) value;
        // The input must be a ParcelableRequest. It is changed in place, so any other holder of it
        // also sees the new settings.
        parcelableRequest.adSettings = sizeInfo;
        AdRequestHandlerHelper helper = handler.helper;
        RequestModifier modifier = new RequestModifier(parcelableRequest, 1);
        TaskRunner taskRunner = helper.taskRunner;
        // Returns the helper's future, with a CallbackAdapter2 on the helper's task runner and a
        // RequestModifier wrapping the same request.
        return helper.submit(parcelableRequest, new CallbackAdapter2(taskRunner, 2), new HelperCallback(helper), modifier);
    }
}
