/*
 * Appends one chat entry to the room's chat list, built from the stored message, the constant 2
 * and the title of the first Splash profile, then notifies the adapter and refreshes the chat.
 */
package com.ixlavan.Call.Video.gamerside.abcActivity;

import app.model2.AdUnitConfig;
import com.ixlavan.Call.Video.gamerside.abcActivity.RoomAc.RoomActions;

public final class MessageAddTask implements Runnable {
    public final RoomActions holder;
    public final String message;

    public MessageAddTask(RoomActions holder, String message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void run() {
        RoomAc roomAc = holder.room;
        String message = this.message;
        // Reads index 0 of Splash.profiles, so that list must not be empty when this runs.
        roomAc.chatAdapter.messages.add(new AdUnitConfig(message, 2, Splash.profiles.get(0).title));
        roomAc.chatAdapter.notifyDataSetChanged();
        roomAc.refreshChat();
    }
}
