package app.ads4;

import java.util.ArrayList;
import java.util.List;

/**
 * One mediation adapter configuration of an AdapterGroup: its label and the adapter keys it names
 * (AdTask's entries; the first commit wrote AdapterConfig, which is the adapter load's config there).
 */
public final class AdapterEntry {
    public String label;
    public final List<String> keys = new ArrayList<>();
}
