/* Stand-in for Unity Ads (not served): the engine's receiver of collected scar signals. */
package com.unity3d.services.ads.gmascar.handlers;

public interface SignalsHandler {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String message);
}
