/*
 * Plays a remote video stream while showing the device camera's live preview on its own surface,
 * with buttons to leave, switch camera and toggle the microphone mute. onCreate reads an index
 * from the launching intent, then initViews wires the buttons and opens the front camera, and
 * initPlayer picks a media source from the URL's inferred content type and starts playback. The
 * camera field is released and reopened across onPause, onResume and the surface callbacks, and
 * restartPreview does nothing until both camera and surfaceHolder are set. A playback error or a
 * tap on the denied button goes through openRoom, which forwards the same index to RoomAc.
 */
package com.ixlavan.Call.Video.gamerside.kola;

import ApiNotifier.ConfigKeys;
import ApiNotifier.TrackRegistry;

import app.ads2.AdManager;

import extractors.ExtractorFactory;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.rtsp.go;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.RoomAc;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;
import com.safedk.android.utils.Logger;

import strings.MessageBuilder;

import java.io.IOException;
import java.util.List;

import logging.LogManager;

import drm.ConfiguredDrmController;
import drm.DrmController;
import drm.DrmHelper;

import player.DeviceDetails;
import player.LoadControl;
import player.LoadControlSupplier;
import player.MediaDetails;
import player.MediaEntry;
import player.PlaybackError;
import player.PlaybackSettings;
import player.PlayerApi;
import player.PlayerBuilder;
import player.PlayerControl;
import player.TrackInfo;
import player.TrackSelectorSupplier;

import source.MediaSource;
import source.PlayerSink;

import datasource.DataOptions;
import datasource.HttpOptions;
import datasource.RetryPolicy;

import selection.AdaptiveSelection;

import supplier.ExtractorSupplier;

import tracks.ClientManager;
import tracks.SelectionParameters;

public class ActVideo extends AppCompatActivity implements SurfaceHolder.Callback {
    /**
     * Open camera, or null when none is open or the last open failed; openCamera always releases
     * the old one first.
     */
    public Camera camera;
    public PlayerControl player;
    public StyledPlayerView playerView;
    public DataOptions.Factory dataSourceFactory;
    /**
     * True while this screen has muted the microphone; the mic button flips it, and
     * onPause/onResume undo and reapply the mute based on it.
     */
    public boolean enabled = false;
    /**
     * Chooses which facing onResume reopens; the camera button flips it.
     */
    public boolean useBackCamera = false;
    /**
     * Index read from EXTRA_ACCEPT_VIDEO (default 0); initPlayer uses it to pick the stream URL
     * from Splash.profiles, and openRoom forwards it as EXTRA_CHAT.
     */
    public int acceptMode;
    public RelativeLayout waitingLayout;
    public AudioManager audioManager;
    public ImageView microIcon;
    public AdManager permissionChecker;
    public SurfaceHolder surfaceHolder;
    public static final int REQUEST_NONE = 0;

    /**
     * Stops the preview before releasing, and nulls the field so later null checks skip the
     * released camera.
     */
    public void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * The type is compared with 1, which is Camera.CameraInfo.CAMERA_FACING_FRONT, so passing
     * CAMERA_FACING_BACK (0) or any other value takes the back-camera branch.
     */
    public void openCamera(int type) {
        try {
            releaseCamera();
            if (type == 1) {
                int mNumberOfCameras = Camera.getNumberOfCameras();
                Camera.CameraInfo mCameraInfo = new Camera.CameraInfo();
                // Stays -1 if no camera with the wanted facing exists; Camera.open then fails with
                // a RuntimeException, which the catch below swallows, leaving camera null.
                int mDefaultCameraId = -1;
                for (int i = 0; i < mNumberOfCameras; i++) {
                    Camera.getCameraInfo(i, mCameraInfo);
                    if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        mDefaultCameraId = i;
                        break;
                    }
                }
                // The 90-degree rotation is set here and again in restartPreview, which repeats it
                // after changing parameters.
                camera = Camera.open(mDefaultCameraId);
                camera.setDisplayOrientation(90);
            } else {
                int mNumberOfCameras = Camera.getNumberOfCameras();
                Camera.CameraInfo mCameraInfo = new Camera.CameraInfo();
                int mDefaultCameraId = -1;
                for (int i = 0; i < mNumberOfCameras; i++) {
                    Camera.getCameraInfo(i, mCameraInfo);
                    if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        mDefaultCameraId = i;
                        break;
                    }
                }
                camera = Camera.open(mDefaultCameraId);

                camera.setDisplayOrientation(90);
            }
            // Starts the preview only if surfaceHolder is already set; otherwise surfaceChanged
            // starts it later.
            restartPreview();
        } catch (RuntimeException runtimeException) {
        }
    }

    /**
     * With show true the intent goes to the ad manager and this activity is not finished here;
     * with show false RoomAc starts directly and this screen closes.
     */
    public void openRoom(boolean show) {
        Intent intent = new Intent(getApplicationContext(), RoomAc.class);
        intent.putExtra("EXTRA_CHAT", acceptMode);

        if (show) {
            permissionChecker.showAd(intent, true);
        } else {
            startActivityWithLog(this, intent);
            finish();
        }
    }

    /**
     * Applies the first size in the supported-preview list, whatever it is, rather than matching
     * the view; an empty list throws IndexOutOfBoundsException, which openCamera or surfaceChanged
     * catches.
     */
    public void restartPreview() {
        if (camera != null && surfaceHolder != null) {
            camera.stopPreview();
            Camera.Parameters params = camera.getParameters();

            List<Camera.Size> sizes = params.getSupportedPreviewSizes();
            Camera.Size size = sizes.get(0);
            params.setPreviewSize(size.width, size.height);
            camera.setParameters(params);

            camera.setDisplayOrientation(90);

            // A failure to attach the surface is ignored and startPreview is still called.
            try {
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
            }

            camera.startPreview();
        }
    }

    /**
     * Must run after setContentView and after acceptMode and waitingLayout are set, because it
     * reads both and the listener it adds uses waitingLayout.
     */
    public void initPlayer() {
        playerView = findViewById(R.id.simpleExoPlayerView);

        HttpOptions.Factory httpFactory = new HttpOptions.Factory();
        httpFactory.enabled = true;
        httpFactory.appName = getString(R.string.app_name);
        dataSourceFactory = new DataOptions.Factory(getApplicationContext(), httpFactory);

        LoadControl loadControl = new LoadControl();
        AdaptiveSelection.Factory selectionFactory = new AdaptiveSelection.Factory();
        Object defaults = ClientManager.defaults;
        ClientManager trackSelector = new ClientManager(getApplicationContext(), selectionFactory);

        PlayerBuilder builder = new PlayerBuilder(getApplicationContext());
        // Each check fails once builder.built is true, so the suppliers can only be set before the
        // builder is marked built and handed to PlayerControl.
        TrackRegistry.checkState(!builder.built);
        builder.trackSelectorSupplier = new TrackSelectorSupplier(trackSelector);
        TrackRegistry.checkState(!builder.built);
        builder.loadControlSupplier = new LoadControlSupplier(loadControl);
        TrackRegistry.checkState(!builder.built);
        builder.built = true;
        player = new PlayerControl(builder);

        playerView.setPlayer(player);
        // Hides the on-screen playback controls, so the user cannot pause or seek the stream.
        playerView.setUseController(false);
        playerView.requestFocus();

        // An acceptMode outside the profiles list throws here; onCreate's catch logs it, and no
        // media source is set.
        String url = Splash.profiles.get(acceptMode).body;
        Uri uri = Uri.parse(url);

        MediaSource mediaSource = null;

        MediaEntry.Builder itemBuilder = new MediaEntry.Builder();
        itemBuilder.uri = Uri.parse(String.valueOf(uri));
        MediaEntry mediaItem = itemBuilder.build();

        // Code 0 takes the DASH factory, 2 HLS and 3 RTSP; 4 and every other value, 1 included,
        // fall to the generic progressive source below.
        int type = ConfigKeys.inferContentType(uri);

        switch (type) {
            case 0:
                mediaSource = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
                break;

            case 2: {
                HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
                hlsFactory.goto_ = true;
                mediaSource = hlsFactory.createMediaSource(mediaItem);
                break;
            }

            case 3: {
                RtspMediaSource.Factory rtspFactory = new RtspMediaSource.Factory();
                MediaEntry.Builder rtspItemBuilder = new MediaEntry.Builder();
                rtspItemBuilder.uri = uri;
                MediaEntry rtspItem = rtspItemBuilder.build();
                // Builds a separate MediaEntry from the same uri and passes the factory's timeout,
                // user agent and socket factory straight into the source.
                mediaSource = new RtspMediaSource(rtspItem, new go(rtspFactory.timeoutMs), rtspFactory.userAgent, rtspFactory.socketFactory);
                break;
            }

            default:
            case 4: {
                // The extractor supplier gets a fresh ExtractorFactory and the value 4.
                ExtractorSupplier extractorProvider = new ExtractorSupplier(new ExtractorFactory(), 4);
                Object lock = new Object();
                RetryPolicy retryPolicy = new RetryPolicy();
                Object extra = mediaItem.localConfiguration.tag;
                MediaEntry.DrmConfiguration drmConfig = mediaItem.localConfiguration.drmConfiguration;
                DrmController drmManager;
                // DRM is only set up when the item carries a DRM configuration on API 18 or newer
                if (drmConfig != null && ConfigKeys.SDK_INT >= 18) {
                    ConfiguredDrmController created = null;
                    // The controller is created inside this block on a lock object local to the
                    // method.
                    synchronized (lock) {
                        if (!ConfigKeys.areEqual(drmConfig, null)) {
                            created = DrmHelper.create(drmConfig);
                        }
                        drmManager = created;
                    }
                } else {
                    // Items without DRM data, or devices below API 18, get the shared DUMMY
                    // controller.
                    drmManager = DrmController.DUMMY;
                }
                // The last argument is 1024 * 1024, which is 1,048,576.
                mediaSource = new PlayerSink(mediaItem, dataSourceFactory, extractorProvider, drmManager, retryPolicy, 1024 * 1024);
                break;
            }
        }

        // Playback is prepared and set to start before the listener is attached, so events raised
        // before the add are not seen by it.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        player.listeners.add(new PlayerApi.Listener() {
            @Override
            public void onIsLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onPositionDiscontinuity(int mediaItemIndex, PlayerApi.PositionInfo oldPosition, PlayerApi.PositionInfo newPosition) {
            }

            @Override
            public void onMediaEntryTransition(MediaEntry mediaItem, int reason) {
            }

            @Override
            public void onPlayerError(@NonNull PlaybackError error) {
                player.stop();
                Toast.makeText(getApplicationContext(), "Failed to get video, try later !", Toast.LENGTH_SHORT).show();
                openRoom(false);
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // State 3 hides the waiting layout and keeps playing, state 2 shows it again, and
                // state 4 calls seekTo(5, 0).
                if (state == 3) {
                    // State 3 is handled here and again in the switch; both hide the waiting
                    // layout.
                    waitingLayout.setVisibility(View.GONE);
                }

                switch (state) {
                    case 2:
                        waitingLayout.setVisibility(View.VISIBLE);
                        break;

                    case 4:
                        // Called with the values 5 and 0 each time state 4 is reported.
                        player.seekToCurrentItem(5, 0);
                        break;

                    case 3:
                        waitingLayout.setVisibility(View.GONE);
                        player.setPlayWhenReady(true);
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onPlayerStateChanged(int state, boolean playWhenReady) {
            }

            @Override
            public void onPlaybackSettingsChanged(PlaybackSettings params) {
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            }

            @Override
            public void onVolumeChanged(float volume) {
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
            }

            @Override
            public void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int reason) {
            }

            @Override
            public void onPlayerErrorChanged(PlaybackError error) {
            }

            @Override
            public void onTrackInfoChanged(TrackInfo tracks) {
            }

            @Override
            public void onSelectionParametersChanged(SelectionParameters mediaMetadata) {
            }

            @Override
            public void onSeekProcessed() {
            }

            @Override
            public void onAvailableCommandsChanged(PlayerApi.Commands commands) {
            }

            @Override
            public void onCaptionGroupChanged(captions.CaptionGroup subtitleCues) {
            }

            @Override
            public void onMetadata(metadata.MetadataEntries metadata) {
            }

            @Override
            public void onCues(List metadataList) {
            }

            @Override
            public void onDeviceDetailsChanged(DeviceDetails config) {
            }

            @Override
            public void onRenderedFirstFrame() {
            }

            @Override
            public void onMediaDetailsChanged(MediaDetails mm) {
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set first because initViews and initPlayer look up views in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soda8);
        permissionChecker = new AdManager(this);
        // Any exception from the steps below, including an out-of-range acceptMode, is caught and
        // logged, so the activity stays open with whatever parts were set up before the failure.
        try {
            FirebaseAnalytics.getInstance(this);
            // Keeps the display on for as long as this window is shown.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            acceptMode = getIntent().getIntExtra("EXTRA_ACCEPT_VIDEO", 0);
            initViews();

            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            waitingLayout = (RelativeLayout) findViewById(R.id.waiting);
            initPlayer();
        } catch (Exception e) {
            LogManager.getInstance().log(MessageBuilder.start("something wrong in ").append(getClass().getSimpleName()).append(" : ").append(e).toString());
        }
    }

    @Override
    public void onDestroy() {
        // Errors while stopping or releasing the player are ignored so the camera and ad manager
        // below are still released.
        super.onDestroy();
        try {
            if (player != null) {
                player.stop();
                player.release();
            }
        } catch (Exception e) {
        }

        releaseCamera();

        try {
            permissionChecker.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera on every pause so other apps can open it; onResume reopens it.
        releaseCamera();

        // Unmutes the microphone when leaving only if this screen muted it, so other apps don't
        // inherit the mute.
        if (audioManager != null && enabled) {
            audioManager.setMicrophoneMute(false);
        }

        try {
            if (player != null && playerView != null) {
                // Pauses playback only if it is currently playing; onResume sets play-when-ready
                // again without this check.
                if (player.isPlaying()) {
                    player.setPlayWhenReady(false);
                    player.refresh();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the camera whose facing the user last chose, so a switch made before a pause
        // survives it.
        if (useBackCamera) {
            openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        } else {
            openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }

        if (player != null) {
            player.setPlayWhenReady(true);
            player.refresh();
        }

        // Reapplies this screen's mute after onPause cleared it.
        if (audioManager != null && enabled) {
            audioManager.setMicrophoneMute(true);
        }

        try {
            permissionChecker.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void surfaceCreated(@NonNull final SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        // If the preview restart fails, for example on an empty preview-size list, the camera is
        // released and stays closed until the next openCamera.
        try {
            if (camera != null) {
                restartPreview();
            }
        } catch (Exception e) {
            releaseCamera();
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Only stops the preview; the camera stays open and is released in onPause or onDestroy.
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public void initViews() {
        RelativeLayout r_denied = (RelativeLayout) findViewById(R.id.rel_denied);
        RelativeLayout r_camera = (RelativeLayout) findViewById(R.id.rel_camera);
        RelativeLayout r_micro = (RelativeLayout) findViewById(R.id.rel_micro);
        microIcon = (ImageView) findViewById(R.id.ic_micro);

        // Surface set-up and the first camera open are silently skipped on failure; onResume still
        // calls openCamera later.
        try {
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.cameraFrame);
            surfaceHolder = surfaceView.getHolder();
            // Registers this activity for the surface callbacks, which restart or stop the preview
            // as the surface changes.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        } catch (Exception e) {
        }

        r_denied.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRoom(false);
            }
        });

        r_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The flag is flipped before reopening, so if the open fails it still holds
                    // the new facing, and onResume reopens that facing.
                    useBackCamera = !useBackCamera;
                    openCamera(useBackCamera ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT);
                } catch (Exception e) {
                    showToast("try later !");
                }
            }
        });

        r_micro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The flag is flipped before the mute call; if that call throws, the flag
                    // keeps the new value while the mute and icon stay as they were.
                    enabled = !enabled;
                    audioManager.setMicrophoneMute(enabled);
                    // soda55 is shown while the mic is muted, soda56 while it is not.
                    microIcon.setImageResource(enabled ? R.drawable.soda55 : R.drawable.soda56);
                } catch (Exception e) {
                    showToast("try later !");
                }
            }
        });
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void startActivityWithLog(Context context, Intent intent) {
        // The log line is written before the null check, so it is written even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Uses the application context, so the toast does not hold a reference to this activity.
     */
    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
