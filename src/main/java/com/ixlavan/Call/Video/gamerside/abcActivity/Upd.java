/*
 * Shows the soda_20 layout and attaches a FinishClickListener bound to this activity to its exits
 * view.
 */
package com.ixlavan.Call.Video.gamerside.abcActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlavan.Call.Video.gamerside.R;

import app.result.FinishClickListener;

public class Upd extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soda_20);

        findViewById(R.id.exits).setOnClickListener(new FinishClickListener(this));
    }
}
