/*
 * Dialog click handler that queues a download of the stored URL into the public Pictures directory
 * under the stored file name. It uses the system DownloadManager from the owner's context and
 * marks the download for media scanning. An IllegalStateException while building or enqueuing the
 * request is reported through the owner's showError. The which argument is ignored.
 */
package app.ads4;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import com.google.android.gms.ads.internal.zzt;

public final class PictureDownloadListener implements DialogInterface.OnClickListener {

    public final StorePictureHandler owner;
    public final String url;
    public final String fileName;

    public PictureDownloadListener(StorePictureHandler owner, String url, String fileName) {
        this.owner = owner;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StorePictureHandler ownerRef = this.owner;
        // "download" is the service name that returns the DownloadManager.
        DownloadManager dm = (DownloadManager) ownerRef.context.getSystemService("download");
        try {
            String pic = this.url;
            String name = this.fileName;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pic));
            // This call throws IllegalStateException when the external public directory cannot be
            // used or created, which the catch block below turns into the error message.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, name);

            zzt.zzp();
            request.allowScanningByMediaScanner();

            request.setNotificationVisibility(1);
            dm.enqueue(request);
        } catch (IllegalStateException unused) {
            this.owner.showError("Could not store picture.");
        }
    }
}
