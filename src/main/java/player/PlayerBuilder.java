package player;

import android.content.Context;

/** Collects what a PlayerControl is built from; built is set once the fields are final. */
public final class PlayerBuilder {
    public final Context context;
    public boolean built;
    public TrackSelectorSupplier trackSelectorSupplier;
    public LoadControlSupplier loadControlSupplier;

    public PlayerBuilder(Context context) {
        this.context = context.getApplicationContext();
    }
}
