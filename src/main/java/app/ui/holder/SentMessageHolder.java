/*
 * Holds the views of one sent chat message for a RecyclerView, taken from an itemView the caller
 * inflates. These are the text, picture and time, the outer and picture layouts, and the picture's
 * progress bar. Unlike ReceiveMessageHolder it keeps no profile image or name fields, so binding
 * code has only these six views.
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

public final class SentMessageHolder extends RecyclerView.ViewHolder {
    public TextView contentText;
    public ImageView picImage;
    public TextView timeText;
    public RelativeLayout sentLayout;
    public RelativeLayout picLayout;
    public ProgressBar picLoading;

    public SentMessageHolder(View itemView) {
        super(itemView);
        CircleImageView profileImage = itemView.findViewById(R.id.profile_sent);
        TextView nameText = itemView.findViewById(R.id.name_sent);
        contentText = itemView.findViewById(R.id.content_sent);
        picImage = itemView.findViewById(R.id.pic_sent);
        timeText = itemView.findViewById(R.id.time_sent);

        sentLayout = itemView.findViewById(R.id.rel_sent);
        picLayout = itemView.findViewById(R.id.rel_pic_sent);

        picLoading = itemView.findViewById(R.id.pic_sent_loading);

    }
}
