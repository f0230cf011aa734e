/*
 * Activity for an outgoing call that is waiting to be answered. It plays a sound while visible and
 * shows the profile in Splash.profiles chosen by the EXTRA_WAITING index. After a random delay of
 * a few seconds it opens CallAcy with that index and finishes. The decline button finishes at
 * once.
 */
package com.ixlavan.Call.Video.gamerside.SodaWaiting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;
import com.ixlavan.Call.Video.gamerside.kola.CallAcy;
import com.safedk.android.utils.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import app.loading.Defaults;

import logging.LogManager;

import java.util.Random;

import audio.SoundPlayer;


public class SodaCall extends AppCompatActivity {
    public static final int unusedCode = 0;

    public SoundPlayer player;
    public CircleImageView avatar;
    public TextView nameView, numberView;
    public int waitingFlag;
    /**
     * The handler is bound to the thread that creates the activity and holds the delayed hand-off
     * to CallAcy.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle args) {
        super.onCreate(args);
        setContentView(R.layout.soda_18);
        try {
            FirebaseAnalytics.getInstance(this);
            // The index defaults to profile 0 when the extra is absent.
            waitingFlag = getIntent().getIntExtra("EXTRA_WAITING", 0);
            player = new SoundPlayer(getApplicationContext(), R.raw.soda5);
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            avatar = findViewById(R.id.profile);
            nameView = findViewById(R.id.name);
            numberView = findViewById(R.id.number);
            RelativeLayout declineButton = findViewById(R.id.denied);
            declineButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    finish();
                }
            });
            showContact(waitingFlag);
        } catch (Exception ex) {
            LogManager m = LogManager.getInstance();
            m.log("something wrong in " + this.getClass().getSimpleName() + " : " + ex);
        }
    }

    /**
     * This loads adType as the avatar image and shows adUnit as the name and footer as the number,
     * then schedules the CallAcy launch after getSecond() seconds.
     */
    public final void showContact(int id) {
        (com.bumptech.glide.Glide.with(getApplicationContext())
                .load(Splash.profiles.get(id).adType)
                .apply(Defaults.DEFAULT))
                .listener(new CallAvatarListener())
                .into(avatar);
        nameView.setText(Splash.profiles.get(id).adUnit);
        numberView.setText(Splash.profiles.get(id).footer);
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent i = new Intent(getApplicationContext(), CallAcy.class);
                i.putExtra("EXTRA_ACCEPT_CALL", waitingFlag);
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                startActivity(i);
                // Finishing removes the waiting screen so the call screen takes its place.
                finish();
            }
        }, getSecond() * 1000);
    }

    // Random delay of 2 to 6 seconds before the call connects.
    private int getSecond() {
        // The fallback of 3 is returned only if the draw throws; otherwise nextInt(5) yields 0 to
        // 4, so a draw of 3 gives 5 seconds, or 5000 ms.
        int s = 3;
        try {
            s = new Random().nextInt(5) + 2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        player.stop();
        try {
            // This drops the pending launch so CallAcy does not open after this activity is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        // Sound pauses here and restarts in onResume, so it plays only while the screen is
        // visible.
        super.onPause();
        player.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        player.play();
    }

    /**
     * Back is ignored, so only the decline button or the timed launch leaves this screen.
     */
    @Override
    public final void onBackPressed() {
    }
}
