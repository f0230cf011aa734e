/*
 * Binds a mixed list of AdConfig rows: rows whose active flag is set become native ad slots, and
 * the rest become contact cards. For ad rows, stored flags in the adManager preferences choose
 * between adManager.showNativeAd and a load through adManager.adLoader, with a NativeAdRenderer as
 * its failure callback. Contact rows show a name, number and avatar and attach click listeners
 * that report to the listener field. A row marked enabled stays covered by a lock overlay until
 * the "LockedContacts" preference for its count is true.
 */
package app.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.NativeTemplates.TemplateView;
import com.bumptech.glide.Glide;
import com.ixlavan.Call.Video.gamerside.R;

import app.loading.Defaults;

import app.ads2.AdManager;
import app.ads2.NativeAdRenderer;
import app.connection.PrefsEditor;
import app.model2.AdConfig;
import app.ui.holder.ContactHolder;
import app.ui.holder.NativeShimmerHolder;
import markers.Token;

import java.util.List;

public final class ContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Left unset by the constructor; the click listeners cast it to ChatActionListener and skip
     * the call while it is null.
     */
    public Token listener;
    public final Context context;
    public final List<AdConfig> contacts;
    /**
     * Holds the per-contact unlock flags that onBindViewHolder reads.
     */
    public final PrefsEditor preferences;
    public final AdManager adManager;

    public ContactListAdapter(Context context, List<AdConfig> contactList, AdManager adManager) {
        this.context = context;
        this.contacts = contactList;
        this.adManager = adManager;
        this.preferences = new PrefsEditor(context);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 comes from getItemViewType for active rows; any other value builds a
        // ContactHolder.
        if (viewType == 1) {
            return new NativeShimmerHolder(LayoutInflater.from(parent.getContext()), parent);
        } else {
            return new ContactHolder(LayoutInflater.from(parent.getContext()), parent);
        }
    }

    @Override
    @SuppressLint("RecyclerView")
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            NativeShimmerHolder adHolder = (NativeShimmerHolder) holder;

            final int white = context.getResources().getColor(R.color.white);
            final int gradient1 = context.getResources().getColor(R.color.color_gradient_1);

            AdManager adManager = this.adManager;
            TemplateView nativeView = adHolder.nativeView;
            RelativeLayout shimmerNative = adHolder.shimmerNative;
            FrameLayout unityNative = adHolder.nativeAdLayout;
            // The flags are tested in this order: AdServing false, WhiteAdChecker true,
            // InstallFromGGPS false, an ad block, or SafeNativeAdMob true each end in
            // showNativeAd. Only AdServing true, WhiteAdChecker false, InstallFromGGPS true, no
            // block and SafeNativeAdMob false reach adLoader.
            if (!adManager.counterPrefs.preferences.getBoolean("AdServing", false)) {
                adManager.showNativeAd(nativeView, shimmerNative, unityNative, white, gradient1);
                return;
            }
            if (adManager.counterPrefs.preferences.getBoolean("WhiteAdChecker", false)) {
                adManager.showNativeAd(nativeView, shimmerNative, unityNative, white, gradient1);
                return;
            }

            if (adManager.counterPrefs.preferences.getBoolean("InstallFromGGPS", false)) {
                if (adManager.counterPrefs.isAdBlocked()) {
                    adManager.showNativeAd(nativeView, shimmerNative, unityNative, white, gradient1);
                    return;
                }

                if (adManager.prefsEditor.preferences.getBoolean("SafeNativeAdMob", false)) {
                    adManager.showNativeAd(nativeView, shimmerNative, unityNative, white, gradient1);
                    return;
                }

                // "0" is used when no id is stored and is passed to loadNativeAd unchanged.
                String AdMobID = adManager.counterPrefs.preferences.getString("ADN_Storage", "0");
                adManager.adLoader.loadNativeAd(AdMobID, nativeView, shimmerNative, white, gradient1);
                // adLoader holds one failure callback, so each ad row bound through this path
                // replaces the one set by the row before it.
                adManager.adLoader.nativeFailedCallback = new NativeAdRenderer(adManager, nativeView, shimmerNative, unityNative, white, gradient1);
            } else {
                adManager.showNativeAd(nativeView, shimmerNative, unityNative, white, gradient1);
            }
        } else {
            ContactHolder contact = (ContactHolder) holder;
            // AdConfig fields are used this way: adUnit as the name, adType as the avatar URL and
            // the key given to listeners, footer as the number, and count as the unlock key suffix
            // and the position given to listeners.
            String name = contacts.get(position).adUnit;
            String avatarUrl = contacts.get(position).adType;
            String number = contacts.get(position).footer;
            int junkTag = contacts.get(position).count;
            boolean checkLocked = contacts.get(position).enabled;
            contact.bodyContact.setVisibility(View.VISIBLE);

            contact.name.setText(name);
            contact.number.setText(number);
            Glide.with(context).load(avatarUrl).apply(Defaults.DEFAULT).into(contact.profile);

            if (checkLocked) {
                // The key is "LockedContacts" plus count, e.g. count 7 reads "LockedContacts7";
                // the default false keeps the overlay shown.
                boolean isLocked = this.preferences.pref.getBoolean("LockedContacts" + junkTag, false);
                if (!isLocked) {
                    contact.bodyLocked.setVisibility(View.VISIBLE);
                    // While locked, only the overlay gets a new listener, which reports with true
                    // as the first argument and action -1.
                    contact.bodyLocked.setOnClickListener(new ContactLockListener(this, avatarUrl, junkTag));
                } else {
                    contact.bodyLocked.setVisibility(View.GONE);
                    // Unlocked rows report action 1 for call and 2 for video; free rows below use
                    // action 1 for call and QuestionClickListener for video.
                    contact.call.setOnClickListener(new LockedContactCallListener(this, avatarUrl, junkTag));
                    contact.video.setOnClickListener(new ContactInfoListener(this, avatarUrl, junkTag));
                }
            } else {
                contact.bodyLocked.setVisibility(View.GONE);
                contact.call.setOnClickListener(new ContactCallListener(this, avatarUrl, junkTag));
                contact.video.setOnClickListener(new QuestionClickListener(this, avatarUrl, junkTag));
            }
        }
    }

    @Override
    public final int getItemCount() {
        return contacts.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // An active row is an ad slot with view type 1; any other row is a contact with type 0.
        return (this.contacts.get(position).active) ? 1 : 0;
    }
}
