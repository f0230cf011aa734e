package markers;

import java.util.ArrayList;

/**
 * Receives the app's data lists once ConnectionHelper has loaded them; all four are null when the
 * request or its parsing failed.
 */
public interface Flag {
    void onListsLoaded(ArrayList profiles, ArrayList questions, ArrayList names, ArrayList urls);
}
