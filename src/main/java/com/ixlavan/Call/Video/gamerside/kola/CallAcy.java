/*
 * Shows a simulated incoming video call that plays a stream for one profile. onCreate loads an ad
 * helper, reads a profile index from the launching intent, fills the avatar, starts the call timer
 * and calls initPlayer. initPlayer builds a player, chooses a media source from the content type
 * inferred from the profile's URL, starts playback and attaches a listener. The listener swaps the
 * connecting text for the profile's fields when playback reports state 3, and sends the user to
 * RoomAc on a playback error. Every profile lookup reads the shared Splash.profiles list at
 * acceptCall, so that list must hold an entry at that index before this activity starts.
 */
package com.ixlavan.Call.Video.gamerside.kola;

import ApiNotifier.ConfigKeys;
import ApiNotifier.TrackRegistry;

import app.ads2.AdManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import captions.CaptionGroup;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.RoomAc;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;
import com.safedk.android.utils.Logger;

import datasource.DataOptions;
import datasource.HttpOptions;
import datasource.RetryPolicy;

import de.hdodenhof.circleimageview.CircleImageView;

import drm.ConfiguredDrmController;
import drm.DrmController;
import drm.DrmHelper;

import extractors.ExtractorFactory;

import app.loading.Defaults;


import java.util.List;

import javax.net.SocketFactory;

import logging.LogManager;

import metadata.MetadataEntries;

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

import source.PlayerSink;
import source.MediaSource;

import strings.MessageBuilder;

import supplier.ExtractorSupplier;

import tracks.ClientManager;
import tracks.SelectionParameters;

import selection.AdaptiveSelection;

import video.FrameSize;

public class CallAcy extends AppCompatActivity {
    public PlayerControl player;
    /**
     * Index into Splash.profiles, read from EXTRA_ACCEPT_CALL and 0 when that extra is absent;
     * launchRoom also passes it on to RoomAc as EXTRA_CHAT.
     */
    public int acceptCall;
    public Chronometer callTimer;
    public TextView numberText;
    public CircleImageView profileImage;
    public TextView nameText;
    /**
     * Set only in initPlayer and read by its HLS, DASH and extractor branches; the RTSP branch
     * does not use it.
     */
    public DataOptions.Factory dataSourceFactory;
    /**
     * Ad helper created and loaded in onCreate; launchRoom uses it to open RoomAc when isAd is
     * true.
     */
    public AdManager callHelper;
    public RelativeLayout deniedLayout;
    public static final int initialIndex = 0;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soda4);
        // Every step after setContentView runs inside this one try, so a failure such as an
        // out-of-range acceptCall or a player setup error is only logged with the class name, and
        // the activity stays on screen with whatever was already set up.
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            callHelper = new AdManager(CallAcy.this);
            callHelper.load();
            Intent intent = getIntent();
            acceptCall = intent.getIntExtra("EXTRA_ACCEPT_CALL", 0);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            profileImage = (CircleImageView) findViewById(R.id.profile);
            nameText = (TextView) findViewById(R.id.name);
            numberText = (TextView) findViewById(R.id.number);
            deniedLayout = (RelativeLayout) findViewById(R.id.denied);
            callTimer = findViewById(R.id.chronometer);
            // The timer starts before the player is built, so it counts from activity creation
            // rather than from when the stream begins.
            callTimer.start();
            // Needs acceptCall and profileImage, so it must run after both are set just above.
            loadProfileImage();
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            initPlayer();
           // Tapping the denied area calls launchRoom with isAd true; in that path launchRoom does
           // not finish this activity.
           deniedLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   launchRoom(CallAcy.this, true);
               }
           });

        } catch (Exception exception) {
            LogManager.getInstance().error(MessageBuilder.start("something wrong in ").append(getClass().getSimpleName())
                    .append(" : ").append(exception).toString());
        }
    }

    /**
     * Uses the profile's adType value as the image source, applies Defaults.DEFAULT, reports
     * results to ImageCallback and draws into profileImage.
     */
    public final void loadProfileImage() {
        (Glide.with(getApplicationContext()).load(Splash.profiles.get(acceptCall).adType)
                .apply(Defaults.DEFAULT))
                    .listener(new ImageCallback())
                    .into(profileImage);
    }


    /**
     * Runs in a fixed order: builder setup, player construction, media source choice, then
     * prepare, play and listener registration, because the source and listener both need the
     * player instance.
     */
    public final void initPlayer() {
        HttpOptions.Factory cloudService = new HttpOptions.Factory();
        // The HTTP factory is enabled and given the app name before DataOptions.Factory wraps it,
        // and that wrapper is what the non-RTSP branches load data through.
        cloudService.enabled = true;

            cloudService.appName = getString(R.string.app_name);
       Context context = getApplicationContext();
        dataSourceFactory = new DataOptions.Factory(context, cloudService);
        LoadControl resourceRepository = new LoadControl();
          AdaptiveSelection.Factory selectionBuilder = new AdaptiveSelection.Factory();
         Object clientManager = ClientManager.defaults;
         Context context1 = getApplicationContext();
         ClientManager clientManager1 = new ClientManager(context1, selectionBuilder);

       PlayerBuilder builder = new PlayerBuilder(getApplicationContext());
        // Each check passes only while built is false; built is set to true just before
        // PlayerControl is constructed, so both suppliers must be assigned before that step.
        TrackRegistry.checkState(!builder.built);
        builder.trackSelectorSupplier = new TrackSelectorSupplier(clientManager1);

        TrackRegistry.checkState(!builder.built);
        builder.loadControlSupplier = new LoadControlSupplier(resourceRepository);

        TrackRegistry.checkState(!builder.built);
        builder.built = true;

        player = new PlayerControl(builder);

        // The profile's body field is the stream address; an invalid acceptCall throws here and
        // the exception ends in the onCreate handler.
        String callUri = Splash.profiles.get(acceptCall).body;
        Uri play = Uri.parse(callUri);
        // uri is parsed again from play's string form and goes into mediaItem; the RTSP branch
        // builds its own item from play directly.
        Uri uri = Uri.parse(String.valueOf(play));

        MediaEntry.Builder mediaBuilder = new MediaEntry.Builder();
        mediaBuilder.uri = uri;
        MediaEntry mediaItem = mediaBuilder.build();

        int contentType = ConfigKeys.inferContentType(play);
         int i = contentType;

        MediaSource mediaSource;

        // the content type of the call url picks how the stream is loaded
        switch (i) {
            // Value 2 builds an HLS source over dataSourceFactory with goto_ set to true.
            case 2:
                DataOptions.Factory factory =
                        dataSourceFactory;
                HlsMediaSource.Factory factory1 = new HlsMediaSource.Factory(factory);
                factory1.goto_ = true;
                 mediaSource = factory1.createMediaSource(mediaItem);
                break;
            // Value 0 builds a DASH source over the same data factory.
            case 0:
                factory = dataSourceFactory;
                DashMediaSource.Factory factory2 = new DashMediaSource.Factory(factory);
                mediaSource = factory2.createMediaSource(mediaItem);
                break;

            // Any value with no matching case lands here; placing default before case 3 changes
            // nothing, since dispatch is by value and every case ends with break.
            default:
                DataOptions.Factory factory3 = dataSourceFactory;
                ExtractorFactory defaultExtractorsFactory = new ExtractorFactory();
                ExtractorSupplier extractorSupplier = new ExtractorSupplier(defaultExtractorsFactory, 4);
                 Object key = new Object();
                RetryPolicy metadataOutput = new RetryPolicy();
                MediaEntry.DrmConfiguration drmConfiguration;
                DrmController drmSessionManager;
                 // 1024 * 1024 is 1,048,576, handed to PlayerSink as its last argument.
                 int continueLoadingCheckIntervalBytes = 1024 * 1024;
                ConfiguredDrmController drmSessionManager1 = null;
                 // getClass throws NullPointerException when localConfiguration is null, so the
                 // tag and DRM fields below are read only from a present configuration.
                 mediaItem.localConfiguration.getClass();
                Object tag = mediaItem.localConfiguration.tag;

                  mediaItem.localConfiguration.getClass();
                drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
                 // Without a DRM configuration, or with SDK_INT below 18, the source gets
                 // DrmController.DUMMY; otherwise the controller comes from DrmHelper.create.
                 if (drmConfiguration == null || ConfigKeys.SDK_INT < 18) {
                      drmSessionManager = DrmController.DUMMY;
                } else {
                      synchronized (key) {
                        // When the configuration equals null, the controller stays null and the throw below
                        // fires. That exception reaches the handler in onCreate.
                        if (!ConfigKeys.areEqual(drmConfiguration, null)) {
                            drmSessionManager1 = DrmHelper.create(drmConfiguration);
                        } else {
                            drmSessionManager1 = null;
                        }
                          if (drmSessionManager1 == null) {
                              throw new NullPointerException();
                        }
                          drmSessionManager = drmSessionManager1;
                    }
                }
                // PlayerSink receives the item, data factory, extractor supplier, chosen DRM
                // controller, a new RetryPolicy and the 1,048,576 value.
                mediaSource = new PlayerSink(mediaItem, factory3, extractorSupplier, drmSessionManager, metadataOutput, continueLoadingCheckIntervalBytes);
                break;

            // Value 3 rebuilds the item from play and creates an RtspMediaSource from the
            // factory's timeout, user agent and socket factory instead of dataSourceFactory.
            case 3:
                RtspMediaSource.Factory factory5 = new RtspMediaSource.Factory();
                mediaBuilder = new MediaEntry.Builder();
                mediaBuilder.uri = play;
                MediaEntry mediaItem4 = mediaBuilder.build();
                // Throws NullPointerException if the rebuilt item has no local configuration,
                // before the RTSP source is created.
                mediaItem4.localConfiguration.getClass();
                 long timeoutMs = factory5.timeoutMs;
                  com.google.android.exoplayer2.source.rtsp.go sessionFactory =
                          new com.google.android.exoplayer2.source.rtsp.go(timeoutMs);
                  String str = factory5.userAgent;
                 SocketFactory socketFactory = factory5.socketFactory;
                mediaSource = new RtspMediaSource(mediaItem4, sessionFactory, str, socketFactory);
                break;
        }

        // The source is set before prepare, and playWhenReady is set to true so playback starts as
        // soon as the player is ready.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        // The connecting text stays until the listener sees state 3.
        updateStatus(true);
        player.listeners.add(new PlayerApi.Listener() {
            @Override
            public void onPlayerError(@NonNull PlaybackError error) {
                player.stop();
                Toast.makeText(getApplicationContext(),"Failed to get call, try later !",Toast.LENGTH_SHORT).show();
                launchRoom(CallAcy.this, false);
            }
            @Override public void onPlaybackStateChanged(int playbackState) {
                // For state 3 the name fields are set by this check and again by the matching case
                // below, which also sets playWhenReady to true again.
                if (playbackState == 3) updateStatus(false);
                switch (playbackState) {
                    case 4:
                        // On state 4 the player seeks through seekToCurrentItem with the arguments
                        // 5 and 0L.
                        player.seekToCurrentItem(5, 0L);
                        break;
                    // State 2 brings back the connecting text and keeps the position; only state
                    // 4 repositions to 0L through seekToCurrentItem.
                    case 2:
                        updateStatus(true);
                        break;
                    case 3:
                        updateStatus(false);
                        // playWhenReady is set to true again each time state 3 is reported.
                        player.setPlayWhenReady(true);
                        break;
                    default:
                        break;
                }
            }
            // This callback and all those after it are empty; only onPlayerError and
            // onPlaybackStateChanged act on events.
            @Override public void onDeviceDetailsChanged(DeviceDetails deviceDetails) {

            }
            @Override public void onSelectionParametersChanged(SelectionParameters parameters) {

            }
            @Override public void onIsLoadingChanged(boolean isLoading) {

            }
            @Override public void onMediaEntryTransition(MediaEntry mediaItem, int reason) {

            }
            @Override public void onFrameSizeChanged(FrameSize frameSize) {

            }
            @Override public void onIsPlayingChanged(boolean isPlaying) {

            }
            @Override public void onRenderedFirstFrame() {

            }
            @Override public void onSeekProcessed() {

            }
            @Override public void onRepeatModeChanged(int repeatMode) {

            }
            @Override public void onAvailableCommandsChanged(PlayerApi.Commands playerCommands) {

            }
            @Override
            public void onPositionDiscontinuity(int reason, PlayerApi.PositionInfo oldPosition, PlayerApi.PositionInfo newPosition) {

            }
            @Override public void onDeviceVolumeChanged(int volume, boolean muted) {

            }
            @Override public void onPlayerStateChanged(int playbackState, boolean playWhenReady) {

            }
            @Override public void onPlaybackSuppressionReasonChanged(int reason) {

            }
            @Override public void onMediaDetailsChanged(MediaDetails mediaDetails) {

            }
            @Override public void onAudioSessionIdChanged(int audioSessionId) {

            }
            @Override public void onMetadata(MetadataEntries metadata) {

            }
            @Override public void onTrackInfoChanged(TrackInfo trackInfo) {

            }
            @Override public void onCues(List cues) {

            }
            @Override public void onPlaybackSettingsChanged(PlaybackSettings playbackSettings) {

            }
            @Override public void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {

            }
            @Override public void onCaptionGroupChanged(CaptionGroup captionGroup) {

            }
            @Override public void onEvents(PlayerApi.Events events) {

            }
            @Override public void onSeekBackIncrementChanged() {

            }
            @Override public void onSeekForwardIncrementChanged() {

            }
            @Override public void onVolumeChanged(float volume) {

            }
            @Override public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }
            @Override public void onSurfaceSizeChanged(int width, int height) {

            }
            @Override public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }
            @Override public void onPlayerErrorChanged(PlaybackError error) {

            }
        });


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // player stays null if onCreate failed before initPlayer built it; errors from stop
            // and release are swallowed so the timer is still stopped.
            if (player != null) {
                player.stop();
                player.release();
            }
        } catch (Exception ignored) {

        }
        callTimer.stop();


    }

    @Override

    public final void onPause() {
        super.onPause();
        try {
            // Only a player that is currently playing is paused, by clearing playWhenReady and
            // then calling refresh.
            if (player != null && player.isPlaying()) {
                player.setPlayWhenReady(false);
                player.refresh();
            }
        } catch (Exception ignored) {

        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Unlike onCreate, this runs outside any try, and the timer restarts on every resume.
        callTimer.start();
        if (player != null) {
            player.setPlayWhenReady(true);
            player.refresh();
        }


    }

    @SuppressLint("SetTextI18n")
    public final void updateStatus(final boolean status) {
        if (status) {
            nameText.setText("Connecting...");
            numberText.setText("waiting to get call");
        } else {
            nameText.setText(Splash.profiles.get(acceptCall).adUnit);
            numberText.setText(Splash.profiles.get(acceptCall).footer);

        }
    }

    @Override
    public final void onBackPressed() {
        //disable backpress
    }

    /**
     * Puts acceptCall into the intent as EXTRA_CHAT; with isAd true the ad helper starts the
     * intent with true as its second argument and this activity stays open, otherwise the intent
     * goes through safedkStartActivity and the activity finishes.
     */
    public static void launchRoom(CallAcy acy, final boolean isAd) {
        Intent intent = new Intent(acy.getApplicationContext(), RoomAc.class);
        intent.putExtra("EXTRA_CHAT",acy.acceptCall);
        if(isAd){
            acy.callHelper.startActivity(intent,true);
        }else {
            safedkStartActivity(acy, intent);
            acy.finish();
        }
    }

    // startActivity wrapped by SafeDK, which logs the call first
    public static void safedkStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when a null intent
        // makes the method return without starting anything.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
