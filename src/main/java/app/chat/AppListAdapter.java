/*
 * Shows a list of promoted apps as rows with a title, an icon loaded by Glide, a rating taken from
 * CounterPrefs by row position, and an install button. onCreateViewHolder inflates every row as a
 * NativeAdHolder, and onBindViewHolder fills it from the AdItem at that position. Tapping install
 * opens the store page for the item's package, first through a market URI and then through the web
 * store URL if no activity handles the first. startActivityLogged is the single path that launches
 * both intents.
 */
package app.chat;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlavan.Call.Video.gamerside.R;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import app.model.AdItem;
import util.AppHelper;
import app.prefs.CounterPrefs;
import app.ui.holder.NativeAdHolder;

public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as passed in, with no copy, so changes the caller makes to the list show on the next
     * bind and in getItemCount.
     */
    public final List<AdItem> apps;
    public final Context context;
    public final CounterPrefs ratings;

    public AppListAdapter(Context context, ArrayList appItems) {
        this.context = context;
        this.apps = appItems;
        this.ratings = new CounterPrefs(context);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same layout; attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.soda2, parent, false);
        return new NativeAdHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        try {
            NativeAdHolder app = (NativeAdHolder) holder;
            final AdItem item = apps.get(i);
            app.nameText.setText(item.title);
            Glide.with(context).load(item.iconUrl).into(app.icon);

            // The counter is looked up by position i, and the same float is shown both as text,
            // e.g. 4.0 gives "(4.0)", and as the star rating.
            float counter = ratings.getRateCounter(i);
            app.ratingCountText.setText("(" + counter + ")");
            app.ratingBar.setRating(counter);

            app.installButton.setOnClickListener(view -> {
                String packageName = item.packageName;
                // An empty package name skips both intents and hands off to
                // AppHelper.handleMissingPackage.
                if (packageName.isEmpty()) {
                    AppHelper.handleMissingPackage(context);
                } else {
                    try {
                        Intent i1 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName));
                        // NEW_TASK is required when starting an activity from a context that is
                        // not an Activity; CLEAR_TASK clears the target task before the store
                        // opens.
                        i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        try {
                            // Pins the intent to the Play Store package, so no other app that
                            // accepts market URIs can take it.
                            i1.setPackage("com.android.vending");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // If no activity can handle the market intent, startActivity throws
                        // ActivityNotFoundException and control moves to the web fallback below.
                        startActivityLogged(context, i1);
                    } catch (ActivityNotFoundException e) {
                        // No market handler: retry with the web store page
                        Intent i2 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                        i2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        try {
                            i2.setPackage("com.android.vending");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        // Unlike the first attempt, the fallback checks up front with
                        // AppHelper.canResolve and shows a toast instead of throwing when nothing
                        // can open the page.
                        boolean with = AppHelper.canResolve(context, i2);
                        if (with) {
                            startActivityLogged(context, i2);
                        } else {
                            Toast.makeText(context, "There is no app available", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    // Starts the activity through SafeDK's logging hook
    public static void startActivityLogged(Context context, Intent intent) {
        // The log line is written before the null check, so a null intent is logged but never
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final int getItemCount() {
        return apps.size();
    }
}
