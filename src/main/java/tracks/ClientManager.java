package tracks;

import android.content.Context;

import selection.AdaptiveSelection;

/** The player's track selector: the default parameters and the adaptive choice it applies. */
public final class ClientManager {
    public static final SelectionParameters defaults = new SelectionParameters();
    public final AdaptiveSelection.Factory selectionFactory;

    public ClientManager(Context context, AdaptiveSelection.Factory selectionFactory) {
        this.selectionFactory = selectionFactory;
    }
}
