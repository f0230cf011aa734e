package app.ads4;

import org.json.JSONObject;

/** Finds the mediation adapter for an ad unit from the ad response's adapter entry. */
public interface AdapterResolver {
    AdapterHandle resolve(String adUnitId, JSONObject response) throws WrappedException4;
}
