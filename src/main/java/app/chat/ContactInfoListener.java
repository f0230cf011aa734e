/*
 * Click handler for an unlocked contact's video button: it passes the stored key and position to
 * the adapter's listener as a ChatActionListener, with false as the first argument and action code
 * 2. Nothing happens while no listener is set.
 */
package app.chat;

import android.view.View;

import com.ixlavan.Call.Video.gamerside.abcActivity.ContAc.ChatActionListener;

import markers.Token;

public final class ContactInfoListener implements View.OnClickListener {
    public final String contactKey;
    public final ContactListAdapter adapter;
    public final int position;

    public ContactInfoListener(ContactListAdapter adapter, String contactKey, int position) {
        this.adapter = adapter;
        this.contactKey = contactKey;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ContactListAdapter adapter = this.adapter;
        String contactKey = this.contactKey;
        int position = this.position;
        // The listener is read at click time, so one set after binding still gets the click.
        Token listener = adapter.listener;
        if (listener != null) {
            int tmp = 2;
            ((ChatActionListener) listener).onContactAction(false, contactKey, tmp, position);
        }
    }
}
