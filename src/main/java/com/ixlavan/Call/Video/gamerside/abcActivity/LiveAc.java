/*
 * Simulates a live session screen: a front-camera preview, a running chronometer, a random viewer
 * count, a chat list, reaction buttons and an exit confirmation. onCreate binds the views and
 * builds the counter runnable. onResume starts the counter, schedules one DelayedPostRunnable per
 * entry of Splash.cachedUrls, resumes the chronometer from pausedElapsed and opens the front
 * camera. The preview itself starts only in surfaceChanged, once the surface exists. onPause and
 * onDestroy undo this work. All delayed work goes through one shared handler, so a single
 * removeCallbacksAndMessages(null) clears the counter and every pending post at once.
 */
package com.ixlavan.Call.Video.gamerside.abcActivity;

import app.ads2.AdManager;

import app.measurement.PromoBannerListener;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenor.adPromote.BannerPromote;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.SodaView.SodaAnimation;

import app.chat.ChatAdapter;

import audio.SoundPlayer;

import app.result.DelayedPostRunnable;
import app.result.LaughToggleListener;
import app.result.LikeToggleListener;
import app.result.LoveToggleListener;

import logging.LogManager;

import java.io.IOException;
import java.util.Objects;
import java.util.Random;

/**
 * Registers itself as the surface callback in openCamera, so the surface lifecycle decides when
 * the preview is attached and when the camera is released.
 */
public class LiveAc extends AppCompatActivity implements SurfaceHolder.Callback {

    public Chronometer timer;
    public RecyclerView liveRecycler;

    public TextView counterText;

    public boolean ready = false;
    public boolean enabled = false;
    /**
     * True only between a start in onResume and the next stopTimer, so the elapsed time is saved
     * once and the base is not rewound twice.
     */
    public boolean timerRunning;
    public boolean active =false;

    /**
     * Milliseconds the chronometer showed when it was last stopped; it stays 0 until the first
     * stop, so the first resume starts from 00:00.
     */
    public long pausedElapsed;
    /**
     * Never reset in the shown code, so the 150-run cap counts runs across every resume.
     */
    public int tickCount = 0;
    public int selectedReaction;

    public final Random random = new Random();
    public final Handler handler = new Handler();

    public ImageView laughButton, loveButton, likeButton;

    public ChatAdapter adapter;
    public SodaAnimation animationView;
    public SoundPlayer mediaPlayer;

    public AlertDialog exitDialog;
    public AdManager adController;

    public static final int INITIAL_STATE = 0;

    /**
     * Held from a successful Camera.open in openCamera until releaseCamera; null means no camera
     * is held, and openCamera opens one only then.
     */
    public Camera camera;

    private Runnable counterTicker;

    /**
     * Works with playAnimation: the stored play time lets a later playAnimation continue where
     * this stopped.
     */
    public final void pauseAnimation() {
        animationView.setVisibility(View.GONE);
        // Remember the play position so the animation can continue from it
        if (animationView.animator != null && animationView.animator.isRunning()) {
            animationView.lastFrameTime = animationView.animator.getCurrentPlayTime();
            animationView.animator.pause();
        }
    }

    /**
     * Restarts the animator only if pauseAnimation left it paused. start() is called first and the
     * saved position is set after it, so playback resumes from lastFrameTime rather than from the
     * beginning.
     */
    public final void playAnimation(int resource) {
        animationView.setViewAnimation(resource);
        animationView.setVisibility(View.VISIBLE);
        if (animationView.animator != null && animationView.animator.isPaused()) {
            animationView.animator.start();
            animationView.animator.setCurrentPlayTime(animationView.lastFrameTime);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soda6);

        // Created and loaded before the try, so a failure here is not caught by the handler below.
        adController=new AdManager(this);
       adController.load();

        // If any step here throws, the failure is logged and the activity stays open with only
        // part of its setup done; the lifecycle methods wrap their own calls for that reason.
        try
        {
            FirebaseAnalytics.getInstance(this);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            animationView =findViewById(R.id.animation);

            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            mediaPlayer=new SoundPlayer(getApplicationContext(),R.raw.soda2,0);


            counterText=findViewById(R.id.counter);
            timer=findViewById(R.id.chronometer);
            laughButton =findViewById(R.id.e_laugh);
            loveButton=findViewById(R.id.e_love);
            likeButton=findViewById(R.id.e_like);
            liveRecycler=findViewById(R.id.recycler_live);
            liveRecycler.setLayoutManager(new LinearLayoutManager(this));
            liveRecycler.setHasFixedSize(true);
            adapter=new ChatAdapter(this, 0);
            liveRecycler.setAdapter(adapter);

            // Starts the display at 00:00; onResume sets the base again from pausedElapsed, which
            // gives the same result on the first resume.
            timer.setBase(SystemClock.elapsedRealtime());

            // Shows a random viewer count every 3 seconds, up to 150 times
            counterTicker = new Runnable() {
                @Override
                public void run() {
                    // The first run is immediate, then 150 updates follow at 3000 ms, about 7.5
                    // minutes in all, each showing 0 to 149. onResume posts it and onPause removes
                    // it.
                    if (tickCount++ < 150) {
                        // The next run is queued before the text changes, so the 3000 ms spacing
                        // holds even if setting the text throws.
                        handler.postDelayed(this, 3000);
                        counterText.setText(String.valueOf(random.nextInt(150)));
                    }
                }
            };

            laughButton.setOnClickListener(new LaughToggleListener(this));
            loveButton.setOnClickListener(new LoveToggleListener(this));
            likeButton.setOnClickListener(new LikeToggleListener(this));
            BannerPromote bannerPromote= findViewById(R.id.banner_apps);
            bannerPromote.setOnBannerListener(new PromoBannerListener());

        } catch (Exception e) {
            LogManager.getInstance().log("something wrong in "+getClass().getSimpleName()+" : "+e);
        }


    }

    /**
     * Idempotent: nulling the field turns later calls from onPause, onDestroy or surfaceDestroyed
     * into no-ops and lets openCamera open a camera again.
     */
    public final void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            mediaPlayer.stop();
            handler.removeCallbacksAndMessages(null);
            stopTimer();
            releaseCamera();
            if(adController!=null){
                adController.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onPause() {
        super.onPause();
        try {
            mediaPlayer.pause();
            handler.removeCallbacksAndMessages(null);
            stopTimer();
            releaseCamera();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        try {
                // Removing before posting keeps two copies of the ticker from running on the
                // handler.
                if (counterTicker != null) {
                    handler.removeCallbacks(counterTicker);
                    handler.post(counterTicker);
                }
                // Entry i fires after i × 6000 ms, so three entries run at 0, 6 and 12 seconds.
                // onPause removes them, so each resume schedules the whole list again.
                for (int i = 0; i < Splash.cachedUrls.size(); i++) {
                    handler.postDelayed(new DelayedPostRunnable(this,Splash.cachedUrls,i), i * 6000L);
                }
            try {
                if(!timerRunning) {
                    // Rewinds the base so the display continues. For example, stopped at 42,000 ms
                    // and resumed when elapsedRealtime is 1,000,000, the base becomes 958,000 and
                    // the chronometer shows 00:42.
                    timer.setBase(SystemClock.elapsedRealtime() - pausedElapsed);
                    timer.start();
                    timerRunning = true;
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
            // Only opens the camera; the preview starts later in surfaceChanged.
            openCamera();

            if(adController!=null) {
                adController.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void surfaceChanged(@NonNull SurfaceHolder holder, int format, int w, int h) {
        try {

            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                Camera.Size selected = parameters.getSupportedPreviewSizes().get(0);
                parameters.setPreviewSize(selected.width, selected.height);
                camera.setParameters(parameters);
                camera.setDisplayOrientation(90);
                try {
                    camera.setPreviewDisplay(holder);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                camera.startPreview();
            }
        }
        catch (Exception e){

            releaseCamera();
            e.printStackTrace();
        }
    }

    @Override
    public final void surfaceCreated(@NonNull SurfaceHolder holder) {

    }

    @Override
    public final void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        releaseCamera();
    }

    /**
     * Saves the time the chronometer showed. For example, with base 958,000 and a stop at
     * 1,003,000, pausedElapsed becomes 45,000.
     */
    public final void stopTimer(){
        try {
            if(timerRunning){
                timer.stop();
                pausedElapsed=SystemClock.elapsedRealtime() - timer.getBase();
                timerRunning=false;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Scans every camera and opens the first front-facing one that opens. The camera == null check
     * keeps a second one from being opened, and an open that throws lets the scan try the next
     * front camera. With no front camera, camera stays null and surfaceChanged does nothing.
     */
    public final void openCamera(){
        try {
            SurfaceView surfaceView =  findViewById(R.id.cameraFrame);
            surfaceView.getHolder().addCallback(this);
            // setType is deprecated and ignored on newer platform versions.
            surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            Camera.CameraInfo info = new Camera.CameraInfo();
            int cameraCount = Camera.getNumberOfCameras();
            for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
                Camera.getCameraInfo(camIdx, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT && camera == null) {
                    try {
                        camera = Camera.open(camIdx);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a dialog that back and outside taps cannot dismiss. The window background is made
     * transparent after show() so the custom layout's shape is visible. A null window throws here,
     * and onBackPressed catches that.
     */
    public final void showExitDialog() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.soda_19, null);
        builder.setView(view).setCancelable(false);
        exitDialog= builder.create();
        exitDialog.show();
        Objects.requireNonNull(exitDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView dialogContent=view.findViewById(R.id.dialog_content);
        dialogContent.setText(getResources().getString(R.string.dialogue_content_live));
        Button dialogYes=view.findViewById(R.id.dialog_yes);
        dialogYes.setBackgroundResource(R.drawable.sp_confirmation_red);

        dialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(exitDialog!=null)
                    exitDialog.cancel();
                finish();
                handler.removeCallbacksAndMessages(null);
                stopTimer();
                adController.showAd(null,true);
            }
        });

        view.findViewById(R.id.dialog_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(exitDialog!=null)
                    exitDialog.cancel();
            }

        });
    }

    @Override
    public final void onBackPressed() {
        try{
            showExitDialog();
        }
        catch (Exception e){
            super.onBackPressed();
            finish();

        }
    }

}
