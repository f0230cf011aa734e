/*
 * Holds the views of one native ad row for a RecyclerView, looked up once from an itemView the
 * caller has already inflated. These are the icon, name, rating count text, rating bar and install
 * card. Any id missing from that layout leaves its field null.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavan.Call.Video.gamerside.R;

public final class NativeAdHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView nameText;
    public TextView ratingCountText;
    public AppCompatRatingBar ratingBar;
    public CardView installButton;

    public NativeAdHolder(@NonNull View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.icon_ad);
        nameText = itemView.findViewById(R.id.name_ad);
        ratingCountText = itemView.findViewById(R.id.ratingCount_ad);
        ratingBar = itemView.findViewById(R.id.ratingbar_ad);
        installButton = itemView.findViewById(R.id.install_ad);
    }

}
