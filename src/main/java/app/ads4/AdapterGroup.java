package app.ads4;

import java.util.ArrayList;
import java.util.List;

/** One group of the settings' mediation adapter configurations (AdConfigSnapshot.adapterGroups' values). */
public final class AdapterGroup {
    public final List<AdapterEntry> entries = new ArrayList<>();
}
