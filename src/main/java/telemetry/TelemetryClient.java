// Plain stand-in for Play services' telemetry logging client: the reports would go to Google's servers, which are not
// rebuilt here, so log() keeps nothing and sends nothing.
package telemetry;

import android.content.Context;

import app.connection2.ParcelableItems;

public final class TelemetryClient {
    public final Context context;

    public TelemetryClient(Context context) {
        this.context = context;
    }

    public void log(ParcelableItems report) {
    }
}
