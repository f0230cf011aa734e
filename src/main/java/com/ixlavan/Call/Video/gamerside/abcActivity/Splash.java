/*
 * Loading screen that starts a ConnectionHelper with an encrypted address and attaches a
 * SplashDataCallback to it. navigateNext, given this activity, picks the next step: a link loader
 * or a one-second delayed task. The progress bar, retry card and error text switch between the
 * loading and failure states. The static lists hold data that outlives this screen, and RoomAc
 * reads profiles and questions from them.
 */
package com.ixlavan.Call.Video.gamerside.abcActivity;

import app.callbacks.Notifier;
import app.connection.AesCrypto;
import app.connection.ConnectionHelper;
import logging.LogManager;
import app.measurement.CoroutineState;
import app.measurement.LinkOpener;
import app.model2.AdConfig;
import app.model2.NameValue;
import result.ObjectEquality;
import app.result.SplashDataCallback;
import app.result.SplashListener;
import web.LinkLoader;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixlavan.Call.Video.gamerside.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("CustomSplashScreen")
public class Splash extends AppCompatActivity {
    /**
     * Static, so they stay shared by every screen for the life of the process; RoomAc reads
     * profile 0 and the question list from here.
     */
    public static List<AdConfig> profiles =new ArrayList<>();
    public static List<NameValue> questions=new ArrayList<>();
    public static List<String> cachedNames=new ArrayList<>();
    public static List<String> cachedUrls=new ArrayList<>();
    public ProgressBar progressBar;
    public CardView retryCard;
    public TextView connectionErrorText;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soda_15);
        try {
            progressBar=findViewById(R.id.loading);
            retryCard=findViewById(R.id.tryAgain);
            connectionErrorText=findViewById(R.id.nConnection);
            retryCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Returns the screen to its loading state and repeats the same connection
                    // setup as onCreate.
                    progressBar.setVisibility(View.VISIBLE);
                    retryCard.setVisibility(View.GONE);
                    connectionErrorText.setVisibility(View.GONE);
                    ConnectionHelper helper;
                    try {
                        helper=new ConnectionHelper(Splash.this,AesCrypto.decrypt("D1E709D3EE41377FA7C71090EE4C3115C831FFCD34807481E0E047C6C2C6DCCF6CD1F036B093F737DC93DABBAD4AC1E1A66406644BCCE38F0473B181A07192DCF04D282E154C60E5C641949161468BB07C2089E19B2DD02FF92F6A45C2BDF461CCE020E357F18F629F0CABEFB5089D40"));
                    }catch (Exception e){
                        e.printStackTrace();
                        helper=null;
                    }
                    helper.listener=new SplashDataCallback(Splash.this);
                }
            });
            FirebaseAnalytics.getInstance(this);
            ConnectionHelper helper;
            try {
                helper=new ConnectionHelper(this,AesCrypto.decrypt("D1E709D3EE41377FA7C71090EE4C3115C831FFCD34807481E0E047C6C2C6DCCF6CD1F036B093F737DC93DABBAD4AC1E1A66406644BCCE38F0473B181A07192DCF04D282E154C60E5C641949161468BB07C2089E19B2DD02FF92F6A45C2BDF461CCE020E357F18F629F0CABEFB5089D40"));
            }catch (Exception e){
                e.printStackTrace();
                helper=null;
            }
            helper.listener=new SplashDataCallback(this);
        }catch (Exception e){
            LogManager.getInstance().log("something wrong in "+this.getClass().getSimpleName()+" : "+e);
        }
    }

    /**
     * Reads the AdPrAPP flag from the default preferences. When it is set, a second address is
     * decrypted: a non-empty result is opened through a LinkLoader, while an empty one puts the
     * previously registered splash screen into its failure state. In both cases the given activity
     * then becomes the registered callback. When the flag is unset, an ObjectEquality task runs
     * after one second.
     */
    public static void navigateNext(Splash activity) {
        try{
            SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
            preferences.edit();
            boolean promoteApp=preferences.getBoolean("AdPrAPP",false);
            if(promoteApp){
                String link=AesCrypto.decrypt("D1E709D3EE41377FA7C71090EE4C3115C831FFCD34807481E0E047C6C2C6DCCF6CD1F036B093F737DC93DABBAD4AC1E1A66406644BCCE38F0473B181A07192DCF04D282E154C60E5C641949161468BB0EFAD3FF60A5DB8F7419C8CC2E314C8FAB73ABDB22B5DE7B4EFB445BC03ED84E4");
                if(!TextUtils.isEmpty(link)){
                    new LinkLoader(activity,link).listener=new CoroutineState();
                }else {
                    Notifier callback=LinkOpener.callback;
                    if(callback!=null){
                        // Show the retry state on the previously registered splash screen
                        SplashListener listener=(SplashListener) callback;
                        // The stored callback is cast to SplashListener, the only type this method
                        // ever stores in LinkOpener.callback.
                        listener.host.progressBar.setVisibility(View.GONE);
                        listener.host.retryCard.setVisibility(View.VISIBLE);
                        listener.host.connectionErrorText.setVisibility(View.VISIBLE);
                    }
                }
                // Registration happens after the branch, so the empty-link branch acts on the
                // screen registered by an earlier call, not on this one.
                LinkOpener.callback=new SplashListener(activity);
            }else {
                // 1 * 1000L is one second; the new Handler uses the looper of the calling thread.
                new Handler().postDelayed(new ObjectEquality(activity), 1 * 1000L);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
