/*
 * Runs a one-on-one chat screen. onCreate binds the header, loads profile 0 from Splash.profiles,
 * wires the call, video, camera, back and repeat buttons, prebuilds the reset dialog, and builds
 * two lists: a horizontal strip of canned questions taken from Splash.questions and a vertical
 * chat list. A stored count of asked questions decides whether the strip or the repeat button
 * shows. Confirming the reset dialog clears the chat, zeroes that count and the per-question
 * flags, then rebuilds both lists after one second. A taken photo is added to the chat, and a
 * shared Handler schedules the follow-up tasks that reset and onDestroy cancel.
 */
package com.ixlavan.Call.Video.gamerside.abcActivity;

import app.ads2.AdManager;
import audio.SoundPlayer;
import app.loading.Defaults;
import app.chat.ChatAdapter;
import app.chat.QuestionAdapter;
import app.connection.PrefsEditor;
import logging.LogManager;
import markers.Marker;
import app.model2.AdUnitConfig;
import app.model2.NameValue;
import app.result.AddRandomMessageTask;
import app.result.TypingIndicatorRunnable;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.SodaWaiting.SodaCall;
import com.ixlavan.Call.Video.gamerside.SodaWaiting.SodaVideo;
import com.safedk.android.utils.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RoomAc extends AppCompatActivity {

    /**
     * The question strip's listener: QuestionButtonListener and MessageAddTask reach the room
     * through it.
     */
    public static final class RoomActions implements Marker {
        public final RoomAc room;

        public RoomActions(RoomAc room) {
            this.room = room;
        }
    }


    public AdManager adHelper;
    public AlertDialog replyDialog;
    public TextView nameText;
    public CircleImageView profileImage;
    public AppCompatImageView callButton;
    public LinearLayout videoButton;
    public RecyclerView chatRecycler;
    public ChatAdapter chatAdapter;
    public RecyclerView questionRecycler;
    public QuestionAdapter questionAdapter;
    public AppCompatImageView cameraButton;
    public PrefsEditor prefs;
    /**
     * Number of questions already asked, read from the ButtonQuestionCount0 preference; when it
     * equals the number of questions, the strip gives way to the repeat button.
     */
    public int questionCount;
    public TextView typingText;
    public LinearLayout repeatLayout;
    public RelativeLayout loadingLayout;
    /**
     * Holds the canned questions shown in the strip; onCreate points it at the shared
     * Splash.questions list itself, so it is the same list object Splash fills.
     */
    public List<NameValue> messages=new ArrayList<>();
    public AlertDialog exitDialog;
    public SoundPlayer soundPlayer;
    /**
     * Absolute path of the last temp file handed to the camera; it is saved and restored across
     * recreation because the activity can be recreated while the camera app is in front, before
     * onActivityResult reads it.
     */
    public String photoPath;

    /**
     * Serves at once as the profile index, the preference key suffix and a literal zero, so the
     * keys become ButtonQuestionCount0 and the reset value is 0.
     */
    private static final int DEFAULT_INDEX = 0;
    /**
     * Created on the thread that builds the activity; it carries the reset delay and the photo
     * follow-up tasks, so removing its callbacks cancels all of them together.
     */
    public Handler handler=new Handler();

    public final void showToast(String message){
        Toast.makeText(getApplicationContext(),message,Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void initChatViews(){
        chatRecycler=findViewById(R.id.recyclerChat);
        questionRecycler=findViewById(R.id.recyclerQuestion);

        LinearLayoutManager questionManager=new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.HORIZONTAL,false);
        questionRecycler.setLayoutManager(questionManager);
        questionRecycler.setItemViewCacheSize(messages.size());
        questionRecycler.setHasFixedSize(true);
        questionAdapter=new QuestionAdapter(getApplicationContext(),messages);
        questionRecycler.setAdapter(questionAdapter);
        // After a reset the stored count is 0, so the strip shows again unless there are no
        // questions at all; with 0 questions, 0 == 0 and the repeat button shows instead.
        questionCount=this.prefs.pref.getInt("ButtonQuestionCount"+RoomAc.DEFAULT_INDEX,0);
        toggleQuestionView(messages.size()==questionCount);
        // Gives the question adapter a way back to this activity.
        questionAdapter.listener=new RoomActions(this);

        GridLayoutManager chatManager=new GridLayoutManager(this,1);
        chatRecycler.setHasFixedSize(true);
        chatRecycler.setLayoutManager(chatManager);
        chatAdapter=new ChatAdapter(this);
        chatRecycler.setAdapter(chatAdapter);
    }
    /**
     * true hides the question strip and brings the repeat button in; false does the reverse. Both
     * views get an animation, so the one leaving plays fast_down and the one arriving plays
     * fast_up.
     */
    public final void toggleQuestionView(boolean isActive){
        if(isActive){
            questionRecycler.setVisibility(View.GONE);
            repeatLayout.setVisibility(View.VISIBLE);
            repeatLayout.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fast_up));
            questionRecycler.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fast_down));
        }else {
            questionRecycler.setVisibility(View.VISIBLE);
            repeatLayout.setVisibility(View.GONE);
            repeatLayout.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fast_down));
            questionRecycler.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fast_up));
        }
    }
    /**
     * Only builds the reset confirmation and stores it in replyDialog; it is shown later by the
     * repeat button. If the activity is already finishing, the dialog is still created but its
     * buttons get no listeners.
     */
    public final void showReplyDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View viewDialog = (getLayoutInflater().inflate(R.layout.soda_19,null));
        builder.setView(viewDialog).setCancelable(false);
        replyDialog = builder.create();
        if(!isFinishing()) {
            // A transparent window background leaves only the inflated layout visible.
            Objects.requireNonNull(replyDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
            ((TextView) viewDialog.findViewById(R.id.dialog_content)).setText(getResources().getString(R.string.dialogue_content_reply));
            viewDialog.findViewById(R.id.dialog_yes).setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onClick(View v) {
                    // The chat items and the adapter's own pending posts are cleared before this
                    // activity's handler is, so no queued typing or reply task can write into the
                    // emptied chat.
                    toggleQuestionView(false);
                    try {
                        chatAdapter.messages.clear();
                        Handler adapterHandler = chatAdapter.handler;
                        if (adapterHandler != null) {
                            adapterHandler.removeCallbacksAndMessages(null);
                        }
                        chatAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    handler.removeCallbacksAndMessages(null);
                    typingText.setText(getString(R.string.chat_online));
                    // Sets the asked-question count back to 0, and clears ButtonQuestionPrefs0
                    // through one less than the question count, so every question becomes
                    // available again.
                    prefs.editor.putInt("ButtonQuestionCount"+RoomAc.DEFAULT_INDEX,RoomAc.DEFAULT_INDEX);
                    prefs.editor.apply();
                    for(int index=0;index<Splash.questions.size();index++){
                        prefs.editor.putBoolean("ButtonQuestionPrefs"+index,false);
                        prefs.editor.apply();
                    }
                    // Shows the loading view for one second. The delayed task then rebuilds both
                    // lists, which rereads the now-zero count, and points messages back at
                    // Splash.questions.
                    loadingLayout.setVisibility(View.VISIBLE);
                    chatRecycler.setVisibility(View.GONE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initChatViews();
                            loadingLayout.setVisibility(View.GONE);
                            chatRecycler.setVisibility(View.VISIBLE);
                            messages= Splash.questions;
                        }
                    },1000);
                    // Passes a null intent and false to the ad helper; the exit and video paths
                    // pass an intent and true instead. The dialog closes either way.
                    adHelper.showInterstitial(null,false);
                    if (replyDialog != null) replyDialog.cancel();
                }
            });
            viewDialog.findViewById(R.id.dialog_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (replyDialog != null) replyDialog.cancel();
                }
            });
        }
    }

    /**
     * Builds and shows a new exit confirmation on every call, replacing the reference in
     * exitDialog. Confirming hands an intent for Activity to the ad helper rather than starting it
     * directly; declining only closes the dialog.
     */
    public final void showExitDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View viewDialog = (getLayoutInflater().inflate(R.layout.soda_19,null));
        builder.setView(viewDialog).setCancelable(false);
        exitDialog = builder.create();
        exitDialog.show();
        Objects.requireNonNull(exitDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        ((TextView) viewDialog.findViewById(R.id.dialog_content)).setText(getResources().getString(R.string.dialogue_content_chat));
        viewDialog.findViewById(R.id.dialog_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exitDialog != null) exitDialog.cancel();
                Intent intent = new Intent(getApplicationContext(), Activity.class);
                adHelper.showInterstitial(intent,true);
            }
        });
        viewDialog.findViewById(R.id.dialog_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exitDialog != null) exitDialog.cancel();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        try {
            showExitDialog();
        }catch (Exception e){
            super.onBackPressed();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) photoPath = savedInstanceState.getString("photoPath");
        setContentView(R.layout.soda);

        try {
            FirebaseAnalytics.getInstance(this);
            adHelper=new AdManager(this);
            adHelper.loadAds();
            // messages must be set before initChatViews, which sizes the strip's cache and builds
            // its adapter from it.
            messages=Splash.questions;
            prefs=new PrefsEditor(getApplicationContext());
            profileImage=findViewById(R.id.profile);
            nameText=findViewById(R.id.name);
            typingText=findViewById(R.id.typing);
            callButton=findViewById(R.id.calls);
            videoButton=findViewById(R.id.video);
            cameraButton=findViewById(R.id.camera);
            repeatLayout=findViewById(R.id.repeat);
            loadingLayout=findViewById(R.id.loading);


            // refreshChat plays this sound for each new chat item, and onPause pauses it.
            soundPlayer=new SoundPlayer(getApplicationContext(),R.raw.soda3,RoomAc.DEFAULT_INDEX);
            // Profile 0 supplies the header image and name. If Splash.profiles is empty, get
            // throws and the outer catch skips the rest of setup.
            loadProfile(RoomAc.DEFAULT_INDEX);

            callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The call screen starts directly, with no ad, and this activity finishes; the
                    // video button instead routes its intent through the ad helper.
                    Intent intent = new Intent(getApplicationContext(), SodaCall.class);
                    intent.putExtra("EXTRA_WAITING",0);
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(RoomAc.this, intent);
                    finish();
                }
            });
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), SodaVideo.class);
                    intent.putExtra("EXTRA_INCOMING_VIDEO",RoomAc.DEFAULT_INDEX);
                    adHelper.showInterstitial(intent,true);
                }
            });

            cameraButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        boolean isAllow = false;
                        // When permission is missing, the request is sent and the toast shows at
                        // once; the camera then opens from onRequestPermissionsResult once the
                        // user grants it.
                        if(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) isAllow = true;
                        else{
                            ActivityCompat.requestPermissions(RoomAc.this, new String[]{Manifest.permission.CAMERA},21);
                        }
                        if(isAllow){
                            openCamera();
                        }else {
                            showToast("You need permission.");
                        }
                    }catch (Exception e){
                        showToast("Failed to open camera "+e.getMessage());
                    }
                }
            });
            // Prebuilds the reset dialog so the repeat button has one to show.
            showReplyDialog();

            repeatLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips showing while the activity is finishing, and does not reshow a dialog
                    // that is already up.
                    if (!isFinishing()) {
                        if (replyDialog != null) {
                            if(!replyDialog.isShowing()) replyDialog.show();
                        }
                    }
                }
            });

            findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        showExitDialog();
                    }catch (Exception e){
                        // Same fallback as onBackPressed; it calls the superclass directly so the
                        // overridden method, which would show the exit dialog, is skipped.
                        RoomAc.super.onBackPressed();
                    }
                }
            });
            // Runs last, after prefs and repeatLayout are bound, because the count lookup and
            // toggleQuestionView need them.
            initChatViews();

        }catch (Exception e){
            LogManager.getInstance().log("something wrong in "+this.getClass().getSimpleName()+" : "+e);
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    public final void openCamera(){
        Intent photoCaptureIntent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            if(photoCaptureIntent.resolveActivity(getPackageManager())!=null){
                File photoFile=null;
                try {
                    photoFile=File.createTempFile("picture",".jpg",getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                    photoPath=photoFile.getAbsolutePath();
                    photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getPhotoUri(photoFile));
                    photoCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(RoomAc.this, photoCaptureIntent, 21);
                    showToast("Open Camera");
                }catch (IOException e){
                    showToast("Can't Open Camera");
                }
            }else {
                showToast("Can't Open Camera");
            }

        }catch (IllegalArgumentException e){
            showToast("Can't Open Camera");
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int CAMERA_STATE = (grantResults.length > 0) ? grantResults[0] : RoomAc.DEFAULT_INDEX;
        boolean cameraAllowed = (grantResults.length == 1) && (CAMERA_STATE ==    PackageManager.PERMISSION_GRANTED);
        if(requestCode==21){
            if(cameraAllowed) {
                openCamera();
                showToast("Permission granted");
            }else showToast("Permission denied");
        }
    }

    /**
     * The authority is the package name plus .provider, and it must match a FileProvider declared
     * for this app.
     */
    public final Uri getPhotoUri(File photoFile){
        return FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", photoFile);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK&&requestCode==21){
            try {
                String message=photoPath;
                chatAdapter.messages.add(new AdUnitConfig(message,Splash.profiles.get(RoomAc.DEFAULT_INDEX).adType));
                chatAdapter.notifyDataSetChanged();
                handler.postDelayed(new TypingIndicatorRunnable(this), 800);
                handler.postDelayed(new AddRandomMessageTask(this), 9000);
                refreshChat();
            }catch (Exception e){
                try{
                    addErrorMessage("Error to send photo.");
                }catch (Exception ignored){
                    ignored.printStackTrace();
                }
            }
        }
    }

    /**
     * Adds a text item built with 1 and an empty third value, then plays the sound and scrolls
     * like any other new item.
     */
    public final void addErrorMessage(String message){
        chatAdapter.messages.add(new AdUnitConfig(message,1,""));
        chatAdapter.notifyDataSetChanged();
        refreshChat();
    }

    /**
     * Sets the status back to online, plays the sound and, if the list has items, scrolls to the
     * last one. The scroll is posted so it runs after the adapter change is laid out; with three
     * items it targets position 2.
     */
    public final void refreshChat(){
        try {

            typingText.setText(getString(R.string.chat_online));
            soundPlayer.play();
            if (chatAdapter.getItemCount() > 0) {
                chatRecycler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            chatRecycler.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The header image loads from the profile's adType and the name from its adUnit;
     * Defaults.DEFAULT supplies the Glide request options.
     */
    public final void loadProfile(int position){
        Glide.with(getApplicationContext()).load(Splash.profiles.get(position).adType).apply(Defaults.DEFAULT).into(profileImage);
        nameText.setText(Splash.profiles.get(position).adUnit);
    }
    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate; the value is null if the camera was never opened.
        outState.putString("photoPath", photoPath);
    }

    @Override
    public final void onPause() {
        super.onPause();
        soundPlayer.pause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            soundPlayer.stop();
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Logs the call, then starts the activity for a result only when the intent is non-null.
     */
    public static void safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(ComponentActivity componentActivity, Intent intent, int i) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) return;
        componentActivity.startActivityForResult(intent, i);
    }

    /**
     * Logs the call, then starts the activity only when the intent is non-null.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
