/*
 * Shows the contact list. The profiles in Splash.profiles fill a RecyclerView, with empty AdConfig
 * entries inserted as ad slots when ads are enabled, and a second RecyclerView lists the apps
 * returned by AdRepository. The adapter reports taps through ChatActionListener. A reward request
 * opens an unlock dialog whose outcome goes to ContactRewardCallback; other taps start the
 * incoming-call or video screen through adManager.launch.
 */
package com.ixlavan.Call.Video.gamerside.abcActivity;

import app.ads2.AdManager;

import app.chat.AppListAdapter;
import app.chat.ContactListAdapter;

import markers.Token;

import app.model.AdItem;

import app.result.ContactRewardCallback;
import app.result.DismissDialogClickListener;
import app.result.RewardAdClickListener;


import app.loading.Defaults;

import logging.LogManager;

import app.model2.AdConfig;

import app.connection.PrefsEditor;

import app.prefs.AdRepository;

import strings.MessageBuilder;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.SodaWaiting.SodaIncoming;
import com.ixlavan.Call.Video.gamerside.SodaWaiting.SodaVideo;

import java.util.ArrayList;
import java.util.Objects;

public class ContAc extends AppCompatActivity {

    /** The contact rows' one callback: an unlock request (reward), a call (1) or a video call (2). */
    public interface ChatActionListener extends Token {
        /**
         * type is Glide's load source for the dialog's profile image, and position indexes
         * Splash.profiles for the title and the reward callback. action matters only when reward
         * is false.
         */
        void onContactAction(boolean reward, String type, int action, int position);
    }

    // declare recyclerview
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView recyclerView;

    public PrefsEditor preferenceStore;
    public AdManager adManager;

    public ContactListAdapter contactAdapter;

    // setup
    public final void setupAdapter() {
        // adsEnabled chooses between a new list with ad slots and the shared Splash.profiles list
        // passed as is; both paths read adManager and recyclerView, so onCreate must set them
        // first.
        if (adManager.adsEnabled) {
            // insert an empty entry as an ad slot after every four profiles
            ArrayList<AdConfig> items = new ArrayList<>();
            try {
                if (Splash.profiles.size() > 0) {
                    int count = 0;
                    for (int index = 0; index < Splash.profiles.size(); index++) {
                        // count tracks profiles since the last slot, and a slot goes in before the
                        // fifth profile of each group. So 10 profiles become P0-P3, slot, P4-P7,
                        // slot, P8, P9; there is never a trailing slot, and 4 or fewer profiles
                        // get none.
                        if (count == 4) {
                            items.add(new AdConfig());
                            count = 0;
                        }
                        items.add(Splash.profiles.get(index));
                        count++;
                    }
                }
            } catch (Exception ex) {
            }
            // If the loop throws, the entries added so far are kept and still go to the adapter.
            contactAdapter = new ContactListAdapter(getApplicationContext(), items, adManager);
        } else {
            contactAdapter = new ContactListAdapter(getApplicationContext(), Splash.profiles, adManager);
        }
        recyclerView.setAdapter(contactAdapter);
        // handle listener
        contactAdapter.listener = new ChatActionListener() {
            @Override
            public void onContactAction(boolean reward, String type, int action, int position) {
                // Each request builds a new dialog from soda_14. It is shown only while the
                // activity is not finishing, but its views are wired either way.
                if (reward) {
                    AlertDialog.Builder rewardBuilder = new AlertDialog.Builder(ContAc.this, R.style.popAlert);
                    View view = getLayoutInflater().inflate(R.layout.soda_14, null);
                    rewardBuilder.setView(view).setCancelable(false);
                    AlertDialog alertDialog = rewardBuilder.create();
                    if (!isFinishing()) {
                        alertDialog.show();
                        Window window = alertDialog.getWindow();
                        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }

                    // ui
                    ImageView imageProfile = view.findViewById(R.id.profile);
                    TextView textView = view.findViewById(R.id.reward_title);
                    LinearLayout linear_watch = view.findViewById(R.id.lnr_watch);
                    LinearLayout linear_loading = view.findViewById(R.id.lnr_loading);

                    // set visibilities
                    linear_watch.setVisibility(View.VISIBLE);
                    linear_loading.setVisibility(View.GONE);
                    linear_watch.setClickable(true);

                    // update profile
                    (Glide.with(getApplicationContext())
                            .load(type)
                            .apply(Defaults.DEFAULT))
                            .into(imageProfile);
                    // The name comes from Splash.profiles at position, not from the adapter's
                    // list, which may contain ad slots.
                    textView.setText("Unlock " + Splash.profiles.get(position).adUnit);

                    // update linear
                    linear_watch.setOnClickListener(new RewardAdClickListener(ContAc.this, linear_watch, linear_loading, alertDialog));

                    // handle reward callback
                    if (adManager != null) {
                        // This replaces any earlier reward callback, so only the latest unlock
                        // dialog's position receives the reward; nothing is registered when
                        // adManager is null.
                        adManager.rewardCallback = new ContactRewardCallback(ContAc.this, position, alertDialog);
                    }

                    // Dismiss
                    view.findViewById(R.id.close).setOnClickListener(new DismissDialogClickListener(ContAc.this, alertDialog));

                } else {
                    // Action 1 opens the incoming-call screen and 2 the video screen, each with
                    // position as its extra; any other value does nothing.
                    switch (action) {
                        case 1:
                            // open activity incoming
                            Intent intent = new Intent(getApplicationContext(), SodaIncoming.class);
                            intent.putExtra("EXTRA_INCOMING", position);
                            adManager.launch(intent, false);
                            break;
                        case 2:
                            // open activity video
                            Intent intent2 = new Intent(getApplicationContext(), SodaVideo.class);
                            intent2.putExtra("EXTRA_INCOMING_VIDEO", position);
                            adManager.launch(intent2, false);
                            break;
                    }
                }
            }
        };
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soda_10);
        // The app-list block has its own catch, so a failure there still wires the back button. A
        // failure before it skips everything after it and is only logged.
        try {
            preferenceStore = new PrefsEditor(getApplicationContext());

            // ads
            adManager = new AdManager(this);
            adManager.init();
            // recyclerview
            recyclerView = findViewById(R.id.recyclerView);

            // recyclerview
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setHasFixedSize(true);

            // setup adapter
            setupAdapter();

            // ads
            try {
                // recyclerview ads
                RecyclerView recyclerView_ad = findViewById(R.id.recycler_view_ad);

                // recyclerview ads
                recyclerView_ad.setHasFixedSize(true);
                recyclerView_ad.setLayoutManager(new LinearLayoutManager(this));

                // apps list
                AdRepository dataMethods = new AdRepository(getApplicationContext());
                ArrayList<AdItem> adItemArrayList = dataMethods.loadAds();
                AppListAdapter createCallAdapter = new AppListAdapter(getApplicationContext(), adItemArrayList);
                recyclerView_ad.setAdapter(createCallAdapter);
            } catch (Exception ex) {
            }

            // Finishes directly, without going through adManager.
            findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // back
                    finish();
                }
            });

        } catch (Exception ex) {
            LogManager.getInstance().log(MessageBuilder.start("something wrong in ").append(getClass().getSimpleName()).append(" : ").append(ex).toString());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // adManager is null when onCreate failed before creating it.
        try {
            // Resume
            if (adManager != null) {
                adManager.resume();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
