/*
 * Holds one key and one value and reads them as a different pair in each interface method: a
 * constant name and Environment2, a batch name and BatchValue, an AdAdapterExecutor and
 * AdLoadRequest, or a listener name and EventListener. Both fields are final, and each method
 * casts them to the types it needs, so the constructor's pairing decides which methods may be
 * called without a ClassCastException.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

import app.measurement3.Environment2;
import app.measurement3.ScriptValue;
import app.measurement3.ServiceFactory;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class InterstitialHolder implements LoadCallback, AdLoader6, Applicator, Configurable, ServiceFactory {
    public final Object key;
    public final Object value;

    public InterstitialHolder(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    /**
     * Returns the same Environment2 held in value after setting the constant on it, not a new
     * environment.
     */
    @Override
    public final Environment2 create(ScriptValue nb) {
        ((Environment2) this.value).setConstant((String) this.key, nb);
        return (Environment2) this.value;
    }

    @Override
    public final void handleResult(Object o) {
        Payload payload = (Payload) o;
    }

    @Override
    public final void onFailure2(Throwable th) {
    }

    /**
     * Unlike the other two constructors, the first argument goes into value and the String into
     * key.
     */
    public InterstitialHolder(Object obj, String str) {
        this.value = obj;
        this.key = str;
    }

    public InterstitialHolder(String str, EventListener configApplier) {
        this.key = str;
        this.value = configApplier;
    }

    @Override
    public final ReadOnlyList buildBatch(int i, BatchSource batchSource, int[] iArr) {
        BatchValue batchValue = (BatchValue) this.value;
        String name = (String) this.key;
        final EntryOrdering ordering = Orderings.NATURAL_ORDER;
        ImmutableCollectionBuilder builder = ReadOnlyLists.builder();
        // Throws NullPointerException for a null source before any entry is built.
        batchSource.getClass();
        // Only the entry at index 0 is built.
        for (int i2 = 0; i2 <= 0; i2++) {
            // iArr must hold at least one element; an empty array throws
            // ArrayIndexOutOfBoundsException.
            builder.add(new BatchEntry(i, batchSource, i2, batchValue, iArr[i2], name));
        }
        return builder.build();
    }

    @Override
    public final void install(boolean z, Context context, ScheduledAdTimeout scheduledAdTimeout) throws WrappedException3 {
        AdAdapterExecutor adAdapterExecutor = (AdAdapterExecutor) this.key;
        AdLoadRequest adLoadRequest = (AdLoadRequest) this.value;
        adAdapterExecutor.getClass();
        try {
            ((AdapterHandle) adLoadRequest.adapter).setMuted(z);
            // The limit is read from the flag on every call: with a limit of 3, attemptCount 2
            // calls onStop, while attemptCount 3 calls onPauseRequested with the wrapped context.
            if (adAdapterExecutor.adLoader.attemptCount < ((Integer) zzba.zzc().getFlagValue(AdsUtil.MAX_ATTEMPTS)).intValue()) {
                AdapterHandle adapterHandle = (AdapterHandle) adLoadRequest.adapter;
                adapterHandle.getClass();
                try {
                    adapterHandle.adapter.onStop();
                } catch (Throwable th) {
                    throw new WrappedException4(th);
                }
            } else {
                AdapterHandle adapterHandle = (AdapterHandle) adLoadRequest.adapter;
                adapterHandle.getClass();
                try {
                    adapterHandle.adapter.onPauseRequested(ObjectWrapper.wrap(context));
                } catch (Throwable th) {
                    throw new WrappedException4(th);
                }
            }
        } catch (WrappedException4 e) {
            // Any WrappedException4 from the block is logged and rethrown as WrappedException3
            // carrying its cause, so callers see the adapter's original throwable rather than the
            // wrapper.
            Logger3.warn("Cannot show interstitial.");
            throw new WrappedException3(e.getCause());
        }
    }

    /**
     * Applies the held EventListener to the target under the name in key.
     */
    @Override
    public final void onSuccess2(Object obj) {
        ((AdWebView) obj).addEventListener((String) this.key, (EventListener) this.value);
    }
}
