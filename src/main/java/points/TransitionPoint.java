package points;

import org.json.JSONException;
import org.json.JSONObject;

/** One end of a transition that PingEntry's kind 4 prints as JSON ("from" and "to"). */
public interface TransitionPoint {
    JSONObject toJson() throws JSONException;
}
