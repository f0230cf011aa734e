package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

/** The remote listener told when a custom-template native ad has loaded (CustomTemplateAdListenerStub's interface). */
public interface CustomTemplateAdLoadedListener extends IInterface {
    void onCustomTemplateAdLoaded(AdResponseData ad) throws RemoteException;
}
