/*
 * Groups a marker, a parcelable request and a request state in final fields, set once by the
 * constructor, so they pass as one value.
 */
package app.ads4;

public final class AdRequestHolder {
    public final AdSignalMarker firstHandler;
    public final ParcelableRequest secondHandler;
    public final AdRequestState thirdHandler;

    public AdRequestHolder(AdSignalMarker first, ParcelableRequest second, AdRequestState third) {
        this.firstHandler = first;
        this.secondHandler = second;
        this.thirdHandler = third;
    }
}
