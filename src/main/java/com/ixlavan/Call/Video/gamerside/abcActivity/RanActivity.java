/*
 * Runs four countdown slots, each made of a layout, a call button, a cancel button and a text.
 * Listeners created with this activity call the static startCountdown and resetCountdown with one
 * slot's views. startCountdown swaps the slot's views, cancels any running countdown, maps a
 * duration string to 5, 10, 15 or 20 seconds and calls startTimer. startTimer builds a
 * CountDownTimer that shows mm:ss and, when it finishes, restores the slot and opens SodaIncoming
 * with a random profile index. All slots share one timer, remainingMillis and running flag, so
 * starting one slot cancels whichever is running.
 */
package com.ixlavan.Call.Video.gamerside.abcActivity;

import app.ads2.AdManager;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.SodaWaiting.SodaIncoming;

import logging.LogManager;

import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import app.result.CycleClickListener;
import app.result.CounterThreeClickListener;
import app.result.CounterFourClickListener;
import app.result.CounterTwoClickListener;
import app.result.CycleAltClickListener;
import app.result.ModeToggleListener;
import app.result.ActionButtonListener;
import app.result.CounterToggleListener;

public class RanActivity extends AppCompatActivity {

    /**
     * One timer shared by all four slots; each startTimer replaces it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set to the full duration before a timer is built, then lowered on each tick to the latest
     * remaining time.
     */
    public long remainingMillis = 0;
    /**
     * Becomes true on the first tick and false in onFinish; startCountdown and resetCountdown read
     * it to decide whether to cancel.
     */
    public boolean running = false;
    public int selectedIndex = 0;
    public LinearLayout counterLayout1, counterLayout2, counterLayout3, counterLayout4;
    public TextView counterText1, counterText2, counterText3, counterText4;
    public ImageView callButton1, callButton2, callButton3, callButton4;
    public ImageView cancelButton1, cancelButton2, cancelButton3, cancelButton4;
    public AdManager adController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soda_11);
        try
        {
            FirebaseAnalytics.getInstance(this);
            adController=new AdManager(this);
            adController.show();
            adController.setColors(getResources().getColor(R.color.color_button_home),getResources().getColor(R.color.color_gradient_1));
            bindViews();
            ImageView back=findViewById(R.id.back);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception e) {
            LogManager.getInstance().log("something wrong in "+getClass().getSimpleName()+" : "+e);
        }
    }

    /**
     * Wires each slot's layout and cancel button to its own listener; every listener is built with
     * this activity.
     */
    public final void bindViews() {
        counterLayout1=findViewById(R.id.counter1);
        callButton1 =findViewById(R.id.counter_call1);
        cancelButton1=findViewById(R.id.counter_cancel1);
        counterText1=findViewById(R.id.counterText1);

        counterLayout2=findViewById(R.id.counter2);
        callButton2=findViewById(R.id.counter_call2);
        cancelButton2=findViewById(R.id.counter_cancel2);
        counterText2=findViewById(R.id.counterText2);

        counterLayout3=findViewById(R.id.counter3);
        callButton3=findViewById(R.id.counter_call3);
        cancelButton3=findViewById(R.id.counter_cancel3);
        counterText3=findViewById(R.id.counterText3);

        counterLayout4=findViewById(R.id.counter4);
        callButton4=findViewById(R.id.counter_call4);
        cancelButton4=findViewById(R.id.counter_cancel4);
        counterText4=findViewById(R.id.counterText4);

        counterLayout1.setOnClickListener(new ActionButtonListener(this));
        cancelButton1.setOnClickListener(new ModeToggleListener(this));
        counterLayout2.setOnClickListener(new CounterTwoClickListener(this));
        cancelButton2.setOnClickListener(new CycleClickListener(this));
        counterLayout3.setOnClickListener(new CounterThreeClickListener(this));
        cancelButton3.setOnClickListener(new CounterToggleListener(this));
        counterLayout4.setOnClickListener(new CounterFourClickListener(this));
        cancelButton4.setOnClickListener(new CycleAltClickListener(this));
    }

    /**
     * Maps "01s" to "20s" to seconds. A string outside that set leaves remainingMillis at its last
     * value, which is 0 before the first run.
     */
    public final void startTimer(View layout, TextView counterText, String selectedDuration,ImageView callButton,ImageView cancelButton) {
        switch (selectedDuration) {
            case "01s":
                setDurationSeconds(1);
                break;
            case "02s":
                setDurationSeconds(2);
                break;
            case "03s":
                setDurationSeconds(3);
                break;
            case "04s":
                setDurationSeconds(4);
                break;
            case "05s":
                setDurationSeconds(5);
                break;
            case "06s":
                setDurationSeconds(6);
                break;
            case "07s":
                setDurationSeconds(7);
                break;
            case "08s":
                setDurationSeconds(8);
                break;
            case "09s":
                setDurationSeconds(9);
                break;
            case "10s":
                setDurationSeconds(10);
                break;
            case "11s":
                setDurationSeconds(11);
                break;
            case "12s":
                setDurationSeconds(12);
                break;
            case "13s":
                setDurationSeconds(13);
                break;
            case "14s":
                setDurationSeconds(14);
                break;
            case "15s":
                setDurationSeconds(15);
                break;
            case "16s":
                setDurationSeconds(16);
                break;
            case "17s":
                setDurationSeconds(17);
                break;
            case "18s":
                setDurationSeconds(18);
                break;
            case "19s":
                setDurationSeconds(19);
                break;
            case "20s":
                setDurationSeconds(20);
                break;
        }
        countDownTimer=new CountDownTimer(remainingMillis,1000) {
            @Override
            public void onTick(long l) {
                running = true;
                // Integer division truncates, so for a 5 s run the first tick at about 4,998 ms
                // already shows 00:04. For 15 s the tick at 14,990 ms gives minutes 14 / 60 = 0
                // and seconds 14 % 60 = 14, shown as "00:14".
                if (l != remainingMillis) {
                    remainingMillis = l;
                    counterText.setText(String.format(Locale.getDefault(), "%02d:%02d", (int) ((l / 1000) / 60),(int)((l / 1000) % 60)));
                }
            }

            @Override
            public void onFinish() {
                running = false;
                layout.setEnabled(true);
                animateVisibility(counterText,false,true);
                animateVisibility(callButton,true,false);
                animateVisibility(cancelButton,false,false);
                // Opens the incoming call screen for a random profile, or the first one on failure
                try {

                    // An empty profile list makes nextInt(0) throw, and a null entry fails
                    // requireNonNull; both fall through to index 0. FLAG_ACTIVITY_CLEAR_TOP clears
                    // any activities above an existing SodaIncoming in the task.
                    int findIt=new Random().nextInt(Splash.profiles.size());
                    Objects.requireNonNull(Splash.profiles.get(findIt));
                    Intent intent = new Intent(getApplicationContext(), SodaIncoming.class);
                    intent.putExtra("EXTRA_INCOMING", findIt);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent(getApplicationContext(), SodaIncoming.class);
                    intent.putExtra("EXTRA_INCOMING", 0);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        }.start();
    }

   /**
    * Only strings starting with 05, 10, 15 or 20 start a timer. Any other prefix still swaps the
    * slot's views and cancels the running timer, but starts nothing. getString is resolved again
    * for each branch it reaches.
    */
   public static void startCountdown(RanActivity activity, ImageView callButton, ImageView cancelButton, TextView counterText, LinearLayout counterLayout, int durationId) {
        activity.animateVisibility(callButton,false,false);
        activity.animateVisibility(cancelButton,true,false);
        activity.animateVisibility(counterText,true,true);
        if (activity.running) {
            activity.countDownTimer.cancel();
        }
        if (activity.getString(durationId).startsWith("05")) {
            activity.startTimer(counterLayout,counterText, "05s",callButton,cancelButton);
        } else if (activity.getString(durationId).startsWith("10")) {
            activity.startTimer(counterLayout,counterText, "10s",callButton,cancelButton);
        } else if (activity.getString(durationId).startsWith("15")) {
            activity.startTimer(counterLayout,counterText, "15s",callButton,cancelButton);
        }
        else if (activity.getString(durationId).startsWith("20")) {
            activity.startTimer(counterLayout,counterText, "20s",callButton,cancelButton);
        }
   }

    /**
     * Returns the slot to its idle look and cancels the shared timer, which may belong to a
     * different slot.
     */
    public static void resetCountdown(RanActivity activity, ImageView callButton, ImageView cancelButton, TextView counterText) {
        activity.animateVisibility(callButton,true,false);
        activity.animateVisibility(cancelButton,false,false);
        activity.animateVisibility(counterText,false,true);
        if (activity.running) {
            activity.countDownTimer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * On hide, the exit animation is started before the view is set to GONE. On show, the view is
     * made visible before its animation starts.
     */
    public final void animateVisibility(View view, boolean visible, boolean animate) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
            if (animate) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up));
            }
        } else {
            if (animate) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down));
            }
            view.setVisibility(View.GONE);
        }
    }

    public final void setDurationSeconds(int seconds) {
        // At most 20 × 1000 = 20,000 for the strings startTimer accepts, far inside int range
        // before it widens to long.
        remainingMillis = seconds * 1000;
    }

}
