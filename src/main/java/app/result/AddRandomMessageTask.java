/*
 * Appends one message to a RoomAc's chat adapter. The message is built from a random cached name
 * and the first profile's adType. It then notifies the adapter and refreshes the chat.
 */
package app.result;

import app.chat.ChatAdapter;
import app.model2.AdUnitConfig;
import com.ixlavan.Call.Video.gamerside.abcActivity.RoomAc;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;

import java.util.Random;

public final class AddRandomMessageTask implements Runnable {
    public final RoomAc roomActivity;
    @Override
    public final void run() {
        ChatAdapter adapter = roomActivity.chatAdapter;
        String name = "I love it, it amazing";
        // If cachedNames is empty or null, nextInt or size throws, and the catch keeps the fixed
        // default string.
        try {
            int idx = new Random().nextInt(Splash.cachedNames.size());
            name = Splash.cachedNames.get(idx);
        } catch (Exception ignored) { }
        // profiles must hold at least one entry, or get(0) throws.
        String img = Splash.profiles.get(0).adType;
        AdUnitConfig cfg = new AdUnitConfig(name, 2, img);
        adapter.messages.add(cfg);
        adapter.notifyDataSetChanged();
        roomActivity.refreshChat();
    }
    public AddRandomMessageTask(RoomAc a) { this.roomActivity = a; }
}
