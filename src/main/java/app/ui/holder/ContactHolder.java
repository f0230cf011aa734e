/*
 * Holds the views of one contact row for a RecyclerView, inflating R.layout.soda1 without
 * attaching it so the RecyclerView can add the row itself. The views are looked up once here.
 * Binding code can then reach the locked body, contact body, profile image, name, number, and call
 * and video icons without repeated findViewById calls.
 */
package app.ui.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavan.Call.Video.gamerside.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactHolder extends RecyclerView.ViewHolder {

    public LinearLayout bodyLocked;
    public RelativeLayout bodyContact;
    public CircleImageView profile;
    public TextView name;
    public TextView number;
    public ImageView call;
    public ImageView video;

    public ContactHolder(LayoutInflater inflater, ViewGroup container) {
        super(inflater.inflate(R.layout.soda1, container, false));
        bodyLocked = itemView.findViewById(R.id.body_locked);
        bodyContact = itemView.findViewById(R.id.body_contact);
        profile = itemView.findViewById(R.id.profile);
        name = itemView.findViewById(R.id.name);
        number = itemView.findViewById(R.id.number);
        call = itemView.findViewById(R.id.call);
        video = itemView.findViewById(R.id.video);
    }
}
