/*
 * Handles a tap on one question button: marks that button as used in preferences and hides it,
 * increments the room's stored question count, then posts a typing indicator and the matching
 * reply on the room's handler. Once the stored count equals the number of questions in
 * Splash.questions, the room's question view is toggled.
 */
package app.chat;

import android.os.Handler;
import android.view.View;

import com.ixlavan.Call.Video.gamerside.abcActivity.MessageAddTask;
import com.ixlavan.Call.Video.gamerside.abcActivity.RoomAc;
import com.ixlavan.Call.Video.gamerside.abcActivity.RoomAc.RoomActions;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;

import app.result.TypingIndicatorRunnable;
import markers.Marker;

public final class QuestionButtonListener implements View.OnClickListener {
    /**
     * Index shared by the per-button preference key and room.messages, so button n's reply is
     * message n.
     */
    public final int position;
    public final String contactKey;
    public final QuestionAdapter adapter;

    public QuestionButtonListener(QuestionAdapter adapter, int position, String contactKey) {
        this.adapter = adapter;
        this.position = position;
        this.contactKey = contactKey;
    }

    @Override
    public final void onClick(View view) {
        QuestionAdapter adapter = this.adapter;
        // Nothing is saved or hidden while the listener is null. The listener must be a
        // RoomActions.
        if (adapter.listener != null) {
            adapter.prefs.editor.putBoolean("ButtonQuestionPrefs" + this.position, true);
            adapter.prefs.editor.apply();
            view.setVisibility(View.GONE);

            Marker adapterListener = adapter.listener;
            int position = this.position;
            String contactKey = this.contactKey;
            RoomActions listener = (RoomActions) adapterListener;
            RoomAc roomAc = listener.room;
            roomAc.questionCount++;
            // The key is "ButtonQuestionCount0"; the check below reads this stored value rather
            // than the in-memory field.
            listener.room.prefs.editor.putInt("ButtonQuestionCount" + 0, listener.room.questionCount);
            listener.room.prefs.editor.apply();
            listener.room.addErrorMessage(contactKey);

            listener.room.handler.postDelayed(new TypingIndicatorRunnable(listener.room), 800);

            String message = listener.room.messages.get(position).value;
            Handler handler = listener.room.handler;
            long delay = 3 * 1000;
            // The 800 ms indicator runs before this 3000 ms message, so typing shows first.
            handler.postDelayed(new MessageAddTask(listener, message), delay);

            int buttonQuestion = Splash.questions.size();
            int questionCount = listener.room.prefs.pref.getInt("ButtonQuestionCount" + 0, 0);
            // Exact equality: with 5 questions, only the tap that makes the count 5 toggles the
            // view.
            if (buttonQuestion == questionCount) {
                listener.room.toggleQuestionView(true);
            }
        }
    }
}
