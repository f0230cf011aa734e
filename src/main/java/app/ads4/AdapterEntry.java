package app.ads4;

import java.util.ArrayList;
import java.util.List;

/**
 * One mediation adapter configuration of an AdapterGroup: its label and the adapter keys it names
 * (AdTask's entries; not AdapterConfig, which is an adapter load's config).
 */
public final class AdapterEntry {
    public String label;
    public final List<String> keys = new ArrayList<>();
}
