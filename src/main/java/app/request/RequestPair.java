/*
 * Pairs a primary request with a fallback request and reports to an optional parent as one
 * request. begin starts only the primary. A failure of anything other than the fallback marks the
 * primary failed and begins the fallback, and only the fallback's failure is passed up to the
 * parent, while a success from either is always passed up. State fields are read and written
 * inside synchronized blocks on a lock supplied by the caller, and the two request references are
 * volatile fields set from outside before use. Each can... query combines the parent's answer, or
 * true when there is no parent, with this pair's own state.
 */
package app.request;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

/**
 * Coordinates a primary and a fallback request under one shared lock (states 1 running, 2 paused,
 * 3 cleared, 4 succeeded, 5 failed); when the primary fails, the fallback is started, and the parent
 * hears of a failure only when the fallback fails too.
 */
public final class RequestPair implements RequestCoordinator, Request {
   /**
    * A null parent makes this pair the root: getRoot returns this, and each parentCan... helper
    * returns true.
    */
   @Nullable
   public final RequestCoordinator parent;

   /**
    * Both states start at 3, so isCleared reports true before the first begin.
    */
   @GuardedBy("requestLock")
   public int fallbackState = 3;
   /**
    * Assigned from outside the class; begin, pause, clear, isAnyResourceSet and onRequestFailed
    * dereference it without a null check.
    */
   public volatile Request fallbackRequest;
   @GuardedBy("requestLock")
   public int primaryState = 3;
   public volatile Request primaryRequest;
   /**
    * Every method here except isEquivalentTo takes this lock before touching state.
    */
   public final Object lock;

   @Override
   public void begin() {
      synchronized (this.lock) {
         // Calling begin while the primary is already in state 1 does nothing, so repeated begins
         // do not restart it.
         if (this.primaryState != 1) {
            this.primaryState = 1;
            // Begins only the primary; the fallback is started later, from onRequestFailed.
            this.primaryRequest.begin();
         }
      }
   }

   @Override
   public void pause() {
      synchronized (this.lock) {
         // Only a running request (state 1) moves to paused; a cleared, succeeded or failed one is
         // left as it is.
         if (this.primaryState == 1) {
            this.primaryState = 2;
            this.primaryRequest.pause();
         }

         if (this.fallbackState == 1) {
            this.fallbackState = 2;
            this.fallbackRequest.pause();
         }
      }
   }

   public RequestPair(Object lock, @Nullable RequestCoordinator parent) {
      this.lock = lock;
      this.parent = parent;
   }

   @Override
   public void clear() {
      synchronized (this.lock) {
         // The primary is cleared unconditionally, but the fallback only if it ever left state 3,
         // which in this class happens only through onRequestFailed.
         this.primaryState = 3;
         this.primaryRequest.clear();
         if (this.fallbackState != 3) {
            this.fallbackState = 3;
            this.fallbackRequest.clear();
         }

      }
   }

   @Override
   public boolean isRunning() {
      synchronized (this.lock) {
         // For example, after the primary fails and the fallback has begun, primary is 5 and
         // fallback is 1, so this returns true.
         return this.primaryState == 1 || this.fallbackState == 1;
      }
   }

   @Override
   public boolean isCleared() {
      synchronized (this.lock) {
         return this.primaryState == 3 && this.fallbackState == 3;
      }
   }

   @Override
   public boolean isEquivalentTo(Request other) {
      if (!(other instanceof RequestPair)) {
         return false;
      } else {
         RequestPair request = (RequestPair)other;
         // Equivalence is pairwise, primary against primary and fallback against fallback, and
         // this method reads both references without taking the lock.
         return this.primaryRequest.isEquivalentTo(request.primaryRequest) && this.fallbackRequest.isEquivalentTo(request.fallbackRequest);
      }
   }

   @Override
   public boolean isAnyResourceSet() {
      synchronized (this.lock) {
         return this.primaryRequest.isAnyResourceSet() || this.fallbackRequest.isAnyResourceSet();
      }
   }

   @Override
   public boolean isComplete() {
      synchronized (this.lock) {
         // A success by either request counts, so a succeeded fallback makes the pair complete
         // even though the primary failed.
         return this.primaryState == 4 || this.fallbackState == 4;
      }
   }

   @Override
   public boolean canNotifyCleared(Request request) {
      synchronized (this.lock) {
         // Only the primary may report a clear; a clear from the fallback is refused even when the
         // parent allows it.
         return this.parentCanSetResult() && request.equals(this.primaryRequest);
      }
   }

   @Override
   public boolean canNotifyStatusChanged(Request request) {
      synchronized (this.lock) {
         // Once the primary has failed (state 5), only the fallback may report, and only after it
         // has finished (state 4 or 5).
         return this.parentCanNotifyFailed() && (this.primaryState == 5 ? request.equals(this.fallbackRequest) && (this.fallbackState == 4 || this.fallbackState == 5) : request.equals(this.primaryRequest));
      }
   }

   @Override
   public boolean canSetImage(Request request) {
      synchronized (this.lock) {
         // The asking request is not checked; the parent alone decides.
         return this.parentCanNotifyRequest();
      }
   }

   @Override
   public void onRequestFailed(Request request) {
      synchronized (this.lock) {
         // Any request that is not the fallback is treated as the primary here.
         if (request.equals(this.fallbackRequest)) {
            this.fallbackState = 5;
            if (this.parent != null) {
               this.parent.onRequestFailed(this);
            }
         } else {
            this.primaryState = 5;
            // A repeated primary failure does not restart a fallback that is already in state 1.
            if (this.fallbackState != 1) {
               this.fallbackState = 1;
               this.fallbackRequest.begin();
            }
         }

      }
   }

   @Override
   public void onRequestSuccess(Request request) {
      synchronized (this.lock) {
         // A request matching neither field changes no state, but the parent is still told of a
         // success.
         if (request.equals(this.primaryRequest)) {
            this.primaryState = 4;
         } else if (request.equals(this.fallbackRequest)) {
            this.fallbackState = 4;
         }

         if (this.parent != null) {
            this.parent.onRequestSuccess(this);
         }

      }
   }

   private boolean parentCanSetResult() {
      return this.parent == null || this.parent.canNotifyCleared(this);
   }

   private boolean parentCanNotifyFailed() {
      return this.parent == null || this.parent.canNotifyStatusChanged(this);
   }

   private boolean parentCanNotifyRequest() {
      return this.parent == null || this.parent.canSetImage(this);
   }

   @Override
   public RequestCoordinator getRoot() {
      synchronized (this.lock) {
         // Walks up through parents until one has none; with no parent this pair is its own root.
         return this.parent != null ? this.parent.getRoot() : this;
      }
   }
}
