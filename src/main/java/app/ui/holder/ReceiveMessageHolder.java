/*
 * Holds the views of one received chat message for a RecyclerView, taken from an itemView the
 * caller inflates. It keeps the sender's profile image and name, the text, time and picture, the
 * outer and picture layouts, and the picture's progress bar. Every view is found once here, so
 * binding reuses the same references as rows are recycled.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavan.Call.Video.gamerside.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReceiveMessageHolder extends RecyclerView.ViewHolder {
    public CircleImageView profileImage;
    public TextView nameText;
    public TextView contentText;
    public TextView timeText;
    public ImageView picImage;
    public RelativeLayout receiveLayout;
    public RelativeLayout picLayout;
    public ProgressBar picLoading;

    public ReceiveMessageHolder(View itemView) {
        super(itemView);
        profileImage = itemView.findViewById(R.id.profile_receive);
        nameText = itemView.findViewById(R.id.name_receive);
        contentText = itemView.findViewById(R.id.content_receive);
        timeText = itemView.findViewById(R.id.time_receive);
        picImage = itemView.findViewById(R.id.pic_receive);

        receiveLayout = itemView.findViewById(R.id.rel_receive);
        picLayout = itemView.findViewById(R.id.rel_pic_receive);

        picLoading = itemView.findViewById(R.id.pic_receive_loading);

    }

}
