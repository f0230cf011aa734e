/*
 * Connects a Play services client on a dedicated handler thread. Once connected, it sends one
 * binder request carrying the package name and client id, and puts the resulting GassMessage on
 * resultQueue. The constructor starts the thread and begins connecting, so the callbacks below run
 * on that thread's looper. A suspended connection, a failed connection and any error during the
 * exchange each queue a default message instead of a real result. After a successful or fallback
 * put, onConnected disconnects the client and quits the thread.
 */
package app.ads4;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Fetches one GassMessage result from the service on its own handler thread and puts it on resultQueue,
 * where the caller waits for it.
 */
public final class GassConnector implements BaseGmsClient.BaseConnectionCallbacks,
    BaseGmsClient.BaseOnConnectionFailedListener {
  public final GassServiceClient client;
  public final String packageName;
  public final String clientId;
  public final LinkedBlockingQueue resultQueue;
  public final HandlerThread handlerThread;

  public GassConnector(Context context, String packageName, String clientId) {
    this.packageName = packageName;
    this.clientId = clientId;
    HandlerThread handlerThread = new HandlerThread("GassClient");
    this.handlerThread = handlerThread;
    handlerThread.start();
    // This object is passed as both the connection callback and the failure listener, so all three
    // callbacks below are invoked through the handler thread's looper.
    this.client = new GassServiceClient(context, handlerThread.getLooper(), this, this, 9200000);
    // The queue is created before checkAvailabilityAndConnect is called, because the connection
    // callbacks put into it.
    this.resultQueue = new LinkedBlockingQueue();
    this.client.checkAvailabilityAndConnect();
  }

  /**
   * Fallback message with its value set to 32768, queued on suspension, on connection failure and
   * after a failed exchange.
   */
  public static GassMessage buildDefaultResult() {
    MessageBuilder builder = GassMessage.newBuilder();
    builder.ensureMutable();
    GassMessage.setValue((GassMessage) builder.instance, 32768L);
    return (GassMessage) builder.build();
  }

  public final void disconnectClient() {
    BaseGmsClient client = this.client;
    // Disconnects only while connected or still connecting; a null or idle client is left alone.
    if (client != null && (client.isConnected() || this.client.isConnecting())) {
      this.client.disconnect();
    }
  }

  @Override
  public final void onConnected(Bundle bundle) {
    BinderProxy binderProxy;
    try {
      // IllegalStateException and DeadObjectException from getService are both treated as having
      // no service, which skips the whole request block.
      binderProxy = this.client.getService();
    } catch (IllegalStateException | DeadObjectException e) {
      binderProxy = null;
    }
    if (binderProxy != null) {
      try {
        ParcelableResult newServiceRequest = new ParcelableResult(1, this.packageName, this
            .clientId);
        Parcel data = binderProxy.obtainParcel();
        ParcelUtil.writeParcelable(data, newServiceRequest);
        // The reply is fully read into response before the parcel is recycled.
        Parcel reply = binderProxy.transact(1, data);
        GassResponse response = (GassResponse) ParcelUtil.readParcelable(reply, GassResponse.CREATOR);
        reply.recycle();
        // If no parsed message came back, it is parsed from the token bytes and the token is
        // cleared. A parse error or a null token becomes IllegalStateException, which the outer
        // catch turns into the default result.
        if (response.result == null) {
          try {
            response.result = GassMessage.parseFrom(response.token, ExtensionCache.EMPTY);
            response.token = null;
          } catch (InvalidProtocolException | NullPointerException e) {
            throw new IllegalStateException(e);
          }
        }
        // A validation failure also falls through to the catch, so the default message is queued
        // instead of response.result.
        response.validate();
        this.resultQueue.put(response.result);
      } catch (Throwable error) {
        try {
          this.resultQueue.put(buildDefaultResult());
        } catch (InterruptedException e) {
        } catch (Throwable putError) {
          disconnectClient();
          this.handlerThread.quit();
          throw putError;
        }
      }
      // The connection serves a single request, so the client and the handler thread are shut down
      // after the result or fallback is queued.
      disconnectClient();
      this.handlerThread.quit();
    }
  }

  @Override
  public final void onConnectionSuspended(int i) {
    try {
      this.resultQueue.put(buildDefaultResult());
    } catch (InterruptedException e) {
    }
  }

  @Override
  public final void onConnectionFailed(ConnectionResult connectionResult) {
    try {
      this.resultQueue.put(buildDefaultResult());
    } catch (InterruptedException e) {
    }
  }
}
