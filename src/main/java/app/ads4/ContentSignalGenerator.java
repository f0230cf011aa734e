package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

/** Gives the content signal of an ad's view that its impression URLs carry (RewardedAdController). */
public interface ContentSignalGenerator {
    String getSignal(Context context, @Nullable View view, @Nullable Activity activity);
}
