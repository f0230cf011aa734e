/*
 * Abstract base for signal collectors that reports the outcome of one collection to a
 * SignalsHandler. Its inner runnable treats the sender's first slot as a map of collected signals
 * and its second slot as an error message.
 */
package ads2;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.Map;

import org.json.JSONObject;

import app.ads4.PackageNameSender;

public abstract class SignalsCollector implements SignalsCallback {

    public final class SignalsRunnable implements Runnable {
        public SignalsHandler signalsHandler;

        public PackageNameSender sender;

        public SignalsRunnable(SignalsHandler signalsHandler, PackageNameSender packageNameSender) {
            this.signalsHandler = signalsHandler;
            this.sender = packageNameSender;
        }

        @Override
        public final void run() {
            // Order of checks matters: any collected entry wins, so the map goes out as JSON even
            // when an error string is also set. An empty map with no error reports success with an
            // empty string.
            if (((Map) this.sender.first).size() > 0) {
                this.signalsHandler.onSignalsCollected(new JSONObject((Map) this.sender.first).toString());
            } else if (((Object) ((String) this.sender.second)) == null) {
                this.signalsHandler.onSignalsCollected("");
            } else {
                this.signalsHandler.onSignalsCollectionFailed((String) this.sender.second);
            }
        }
    }
}
