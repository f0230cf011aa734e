package app.ads4;

import org.json.JSONObject;

/**
 * Loads the rewarded video mediation adapter of one key (AdTask): the adapter (an AdapterHandle) with
 * the rewarded video listener its initialization reports to, or null when there is none.
 */
public interface RewardedAdapterLoader {
    AdLoadRequest load(String key, JSONObject json) throws WrappedException4;
}
