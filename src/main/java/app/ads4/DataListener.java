package app.ads4;

import android.os.Bundle;

/** Receives a bundle of values from one named source (BundleAccumulator merges them). */
public interface DataListener {
    void onDataReceived(Bundle bundle, String source);
}
