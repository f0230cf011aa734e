/*
 * Activity for an incoming call. While visible it plays a sound and repeats a vibration pattern,
 * and it shows the profile from Splash.profiles chosen by the EXTRA_INCOMING index. Accept passes
 * an intent for CallAcy carrying that index to the AdManager prepared in onCreate, and decline
 * finishes.
 */
package com.ixlavan.Call.Video.gamerside.SodaWaiting;

import app.ads2.AdManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;
import com.ixlavan.Call.Video.gamerside.kola.CallAcy;

import de.hdodenhof.circleimageview.CircleImageView;

import app.loading.Defaults;

import logging.LogManager;

import audio.SoundPlayer;


public class SodaIncoming extends AppCompatActivity {
    public static final int unusedCode = 0;

    public SoundPlayer ringtonePlayer;
    public CircleImageView avatar;
    public TextView nameView, numberView;
    public LinearLayout declineButton;
    public Vibrator vibrator;
    public int incomingFlag;
    public AdManager callLauncher;

    @Override
    public final void onCreate(Bundle args) {
        super.onCreate(args);
        setContentView(R.layout.soda5);
        try {
            FirebaseAnalytics.getInstance(this);
            // The launcher is prepared before any click so the accept handler has it ready.
            callLauncher = new AdManager(this);
            callLauncher.prepare();
            // The index defaults to 0 when the extra is missing.
            incomingFlag = getIntent().getIntExtra("EXTRA_INCOMING", 0);
            ringtonePlayer = new SoundPlayer(getApplicationContext(), R.raw.soda1);
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            avatar = findViewById(R.id.profile);
            nameView = findViewById(R.id.name);
            numberView = findViewById(R.id.number);
            declineButton = findViewById(R.id.denied);
            LinearLayout acceptButton = findViewById(R.id.accepts);
            acceptButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent i = new Intent(getApplicationContext(), CallAcy.class);
                    i.putExtra("EXTRA_ACCEPT_CALL", incomingFlag);
                    // The intent goes through callLauncher rather than startActivity, and this
                    // activity is not finished here.
                    callLauncher.launch(i, true);
                }
            });
            declineButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    finish();
                }
            });
            showContact(incomingFlag);




        } catch (Exception ex) {
            // Any failure, such as an index outside Splash.profiles, is only logged.
            LogManager m = LogManager.getInstance();
            m.log("something wrong in " + this.getClass().getSimpleName() + " : " + ex);
        }
    }

    /**
     * This uses the chosen profile's adType for the avatar, adUnit for the name and footer for the
     * number.
     */
    public final void showContact(int id) {
        (com.bumptech.glide.Glide.with(getApplicationContext())
                .load(Splash.profiles.get(id).adType)
                .apply(Defaults.DEFAULT))
                .listener(new IncomingAvatarListener())
                .into(avatar);
        nameView.setText(Splash.profiles.get(id).adUnit);
        numberView.setText(Splash.profiles.get(id).footer);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        ringtonePlayer.stop();
        // The null check covers a missing vibrator service and a destroy that comes before the
        // first onResume.
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ringtonePlayer.pause();
        // Vibration stops on pause and restarts in onResume, so it runs only while the screen is
        // visible.
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ringtonePlayer.play();

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The values alternate off and on durations in milliseconds, starting with a 60 ms wait
        // and a 120 ms buzz; one cycle lasts 2160 ms.
        long[] pattern = {60, 120, 180, 240, 300, 360, 420, 480};
        if (vibrator != null) {
            // Repeat index 0 loops the whole pattern until cancel is called.
            vibrator.vibrate(pattern, 0);
        }
    }

    @Override
    public final void onBackPressed() {
    }
}
