/*
 * Activity for an incoming video call. It keeps the screen on, plays a sound and repeats a
 * vibration, shows the profile picked by the EXTRA_INCOMING_VIDEO index, and previews the front
 * camera on a SurfaceView. The camera is opened in initViews and in each onResume, and released on
 * pause and destroy. openCamera always releases first, so at most one Camera is held. Accept opens
 * ActVideo with the index and finishes, and decline finishes.
 */
package com.ixlavan.Call.Video.gamerside.SodaWaiting;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;
import com.ixlavan.Call.Video.gamerside.kola.ActVideo;
import com.safedk.android.utils.Logger;

import app.loading.Defaults;

import logging.LogManager;

import java.io.IOException;
import java.util.List;

import audio.SoundPlayer;


public class SodaVideo extends AppCompatActivity implements SurfaceHolder.Callback {

    public static final int unusedCode = 0;

    public Camera camera;
    public SoundPlayer ringtonePlayer;
    public Vibrator vibrator;
    public LinearLayout acceptButton, declineButton;
    public ImageView avatar;
    public TextView nameView, numberView;
    public SurfaceHolder surfaceHolder;

    public int incomingVideoFlag;

    @Override
    public final void onCreate(Bundle args) {
        super.onCreate(args);
        setContentView(R.layout.soda_13);
        try {
            FirebaseAnalytics.getInstance(this);
            // The display stays awake for as long as this window is showing.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            incomingVideoFlag = getIntent().getIntExtra("EXTRA_INCOMING_VIDEO", 0);
            ringtonePlayer = new SoundPlayer(getApplicationContext(), R.raw.soda5);

            initViews();

        } catch (Exception ex) {
            LogManager m = LogManager.getInstance();
            m.log("something wrong in " + this.getClass().getSimpleName() + " : " + ex);
        }
    }

    public final void initViews() {
        startVibration();
        acceptButton = findViewById(R.id.accepts);
        declineButton = findViewById(R.id.denied);
        avatar = findViewById(R.id.profile);
        nameView = findViewById(R.id.name);
        numberView = findViewById(R.id.number);

        // adUnit is shown twice: plainly as the name and with a leading '@' on the number line.
        int indexs = incomingVideoFlag;
        (com.bumptech.glide.Glide.with(getApplicationContext())
                .load(Splash.profiles.get(indexs).adType)
                .apply(Defaults.DEFAULT))
                .listener(new IncomingAvatarListener())
                .into(avatar);

        nameView.setText(Splash.profiles.get(indexs).adUnit);
        numberView.setText("@" + Splash.profiles.get(indexs).adUnit);
        // Camera setup failures are swallowed here so that the accept and decline buttons below
        // are still wired.
        try {
            SurfaceView cameraPreview = findViewById(R.id.surfaceVideo);
            surfaceHolder = cameraPreview.getHolder();
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            // The surface may not exist yet; surfaceChanged starts the preview again once it has a
            // size.
            openCamera(1);
        } catch (Exception ex) {
        }

        acceptButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), ActVideo.class);
                i.putExtra("EXTRA_ACCEPT_VIDEO", incomingVideoFlag);
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                startActivity(i);
                finish();
            }
        });

        declineButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void startVibration() {
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // This is the same pattern as the incoming-call screen: repeat index 0 loops it until
        // cancel, 2160 ms per cycle.
        long[] pattern = {60, 120, 180, 240, 300, 360, 420, 480};
        if (vibrator != null) {
            vibrator.vibrate(pattern, 0);
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        ringtonePlayer.stop();
        if (vibrator != null) {
            vibrator.cancel();
        }
        // releaseCamera does nothing if onPause has already released the camera.
        releaseCamera();
    }

    @Override
    public final void onPause() {
        super.onPause();
        ringtonePlayer.pause();
        if (vibrator != null) {
            vibrator.cancel();
        }
        // The camera is not kept while paused, and onResume reopens it.
        releaseCamera();

    }

    @Override
    public final void onResume() {
        super.onResume();
        ringtonePlayer.play();
        startVibration();
        // On first start this follows the open in initViews, and openCamera releases that camera
        // before reopening.
        openCamera(1);
    }

    // Camera: opens the front-facing camera, whatever id is passed in
    public final void openCamera(int camId) {
        try {
            releaseCamera();

            // cameraId stays -1 when no camera reports front facing.
            int cameraId = -1;
            int numberOfCameras = Camera.getNumberOfCameras();
            Camera.CameraInfo cam = new Camera.CameraInfo();
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.getCameraInfo(i, cam);
                if (cam.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i;
                    break;
                }
            }

            camera = Camera.open(cameraId);
            camera.setDisplayOrientation(90);
            startPreview();
        } catch (RuntimeException ignored) {
        }
    }

    public final void startPreview() {
        // Both the camera and the holder are needed; without either, the method returns quietly.
        if (camera == null || surfaceHolder == null) return;
        // The preview is stopped before the preview size changes, as the Camera API requires.
        camera.stopPreview();
        Camera.Parameters param = camera.getParameters();
        List<Camera.Size> sizes = param.getSupportedPreviewSizes();
        // This takes the first supported size, with no matching to the view's dimensions.
        Camera.Size size = sizes.get(0);
        param.setPreviewSize(size.width, size.height);

        camera.setParameters(param);
        camera.setDisplayOrientation(90);

        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
        }
        camera.startPreview();
    }

    @Override
    public final void surfaceCreated(@NonNull SurfaceHolder holder) {
    }

    @Override
    public final void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        try {
            // Any failure here releases the camera so it is not left half set up.
            if (camera != null) startPreview();
        } catch (Exception ex) {
            releaseCamera();
        }
    }

    @Override
    public final void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // The preview stops when the surface goes away, but the camera stays open until
        // releaseCamera.
        if (camera != null) camera.stopPreview();
    }

    public final void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Nulling marks the camera released, so later calls skip it.
            camera = null;
        }
    }

    @Override
    public final void onBackPressed() {
    }

}
