/*
 * Shows a prompt with an update card and a close area. The update card opens the URL passed in the
 * "EXTRA_UPDATE" extra with an ACTION_VIEW intent. Before starting it, the code asks the
 * PackageManager whether any activity can handle the intent, and shows a toast if none can or if
 * the URL is missing. The close area just finishes the activity.
 */
package com.ixlavan.Call.Video.gamerside.abcActivity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ixlavan.Call.Video.gamerside.R;
import com.safedk.android.utils.Logger;

import java.util.List;

public class Update extends AppCompatActivity {

    public static final int REQUEST_NONE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soda_16);

        // May be null when the extra is absent; the click handler checks this, so the screen still
        // opens without a URL.
        String updateUrl = getIntent().getStringExtra("EXTRA_UPDATE");
        final CardView update = (CardView) findViewById(R.id.update);
        final RelativeLayout close = (RelativeLayout) findViewById(R.id.close);

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // TextUtils.isEmpty covers both null and "", and both lead to the "failed to open
                // update link." toast.
                if (!TextUtils.isEmpty(updateUrl)) {
                    String url_ = updateUrl;
                    final int REQUEST_NONE = 0;
                    Context c = Update.this;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url_));
                    // setFlags replaces any existing flags with NEW_TASK and CLEAR_TASK, and
                    // addFlags then adds CLEAR_TOP on top of them, so the order of these two calls
                    // matters.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    PackageManager manager = c.getPackageManager();
                    // MATCH_DEFAULT_ONLY limits the result to activities that accept the default
                    // category, which is what startActivity resolves against for an implicit
                    // intent.
                    List<ResolveInfo> infos = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    boolean isIntentSafe = ((infos.size() > 0) ? true : false);

                    // Only starts when at least one handler exists, because starting an implicit
                    // intent with no handler throws ActivityNotFoundException.
                    if (isIntentSafe) {
                        startActivityWithLog(c, intent);
                    } else {
                        Toast.makeText(c.getApplicationContext(), "There is no app available", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "failed to open update link.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Finishing leaves the screen without opening anything.
                finish();
            }
        });
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
