/*
 * Runnable that sets RoomAc's typing label to the chat_typing string; it must run on the UI thread
 * because it updates a view directly.
 */
package app.result;

import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.RoomAc;

public final class TypingIndicatorRunnable implements Runnable {
    public final RoomAc activity;

    public TypingIndicatorRunnable(RoomAc activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.typingText.setText(this.activity.getString(R.string.chat_typing));
    }
}
