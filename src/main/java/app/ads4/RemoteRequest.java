package app.ads4;

import android.os.Parcelable;

/** The request an AdLoaderInterface loads an ad for: a parcelable written into the load call. */
public interface RemoteRequest extends Parcelable {
}
