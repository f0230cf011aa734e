/*
 * Acts in different roles depending on its constructor and type, with first and second holding
 * role-specific objects. As a load callback, type 1 chains the futures of a response list one
 * after another and then hands the result on. Other types load the request and import result into
 * an AdWebView. fetch treats first as a source and second as POST bytes, while the touch, signal
 * and click methods treat first as a ClickHandler.
 */
package app.ads4;

import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class MultiTaskHandler implements ResultSource, LoadCallback, Bridge, Applicator {
    public final Object first;
    public final Object second;
    public final int type;

    /**
     * The type 1 form: first is the callback that receives the aggregated outcome, second the
     * loader that supplies the executor.
     */
    public MultiTaskHandler(SchedulerHolder aggregateLoader, NativeAdCallback nativeAdCallback) {
        this.type = 1;
        this.first = nativeAdCallback;
        this.second = aggregateLoader;
    }

    public MultiTaskHandler(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * The type 3 form used by the default branch of onSuccess2: first is the request, second the
     * import result.
     */
    public MultiTaskHandler(AdRequestInfo requestInfo, ImportResult importResult) {
        this.type = 3;
        this.first = requestInfo;
        this.second = importResult;
    }

    @Override
    public final ContentSource fetch() {
        ResultSource dataSource = (ResultSource) this.first;
        byte[] postData = (byte[]) this.second;
        int mode = Constants2.flags;
        ContentSource fetch = (ContentSource) dataSource.fetch();
        ByteArrayStream arraySignal = new ByteArrayStream(postData);
        // The POST bytes become a byte stream whose length is given to RangeDataSource together
        // with the source fetched from first.
        return new RangeDataSource(arraySignal, postData.length, fetch);
    }

    @Override
    public final void onSuccess2(Object obj) {
        ListenableFuture immediateValueFuture;
        switch (this.type) {
            case 1:
                ResponseList list = (ResponseList) obj;
                SchedulerHolder aggregateLoader = (SchedulerHolder) this.second;
                LoadCallback callback = (LoadCallback) this.first;
                List futures = list.items;
                // An empty or null list skips chaining, and RunnableTask3 with code 3 is run for
                // the callback on the loader's executor.
                if (futures == null || futures.isEmpty()) {
                    aggregateLoader.executor.execute(new RunnableTask3(callback, 3));
                    return;
                }
                immediateValueFuture = Futures.immediateValueFuture(null);
                Iterator it = futures.iterator();
                while (it.hasNext()) {
                    // Each step first routes any failure of the chain so far through FutureMapper2
                    // and then runs SignalChainStep for the next future. With futures A and B, B's
                    // step starts only after A's step settles.
                    immediateValueFuture = Futures.transformAsync(Futures.catchingWith(immediateValueFuture, Throwable.class, new FutureMapper2(callback, 0), aggregateLoader.executor), new SignalChainStep(aggregateLoader, callback, (ListenableFuture) it.next()), aggregateLoader.executor);
                }
                Futures.addCallback(immediateValueFuture, new ForwardingCallback(aggregateLoader, callback), aggregateLoader.executor);
                return;
            // Every type other than 1 expects obj to be an AdWebView; any other object fails the
            // cast.
            default:
                ((AdWebView) obj).loadRequest((AdRequestInfo) this.first, (ImportResult) this.second);
                return;
        }
    }

    @Override
    public final void onFailure2(Throwable th) {
        switch (this.type) {
            // Only type 1 reacts to failure: it notifies the callback first and then runs the
            // cleanup task on the background executor. The other types ignore failures.
            case 1:
                ((LoadCallback) this.first).onFailure2(th);
                Executors2.BACKGROUND.execute(new TaskRunnable6((SchedulerHolder) this.second, 0));
                return;
            default:
        }
    }

    @Override
    public final void onTouch2(MotionEvent motionEvent) {
        ((ClickHandler) this.first).onTouch(null, motionEvent);
    }

    // Kind 4 (the audio error analytics event: snapshot and exception) is built as AudioErrorEvent now.
    @Override
    public final void accept(Object obj) {
        ParserVisitor processor = (ParserVisitor) obj;
    }

    @Override
    public final JSONObject getSignals() {
        return ((ClickHandler) this.first).getSignals();
    }

    @Override
    public final JSONObject getAdInfo() {
        return ((ClickHandler) this.first).getAdInfo();
    }

    /**
     * Walks the click keys in order. At the first key whose click URL is non-null, it clicks once
     * with second as the container and stops. With keys [a, b] and URLs only for b, a is skipped
     * and the click happens on b. Nothing happens if the map is null or no key has a URL.
     */
    @Override
    public final void reset() {
        ClickHandler nativeAdEngine = (ClickHandler) this.first;
        StringList immutableList = ClickConfig.clickKeys;
        Map clickUrls = nativeAdEngine.getClickUrls();
        if (clickUrls != null) {
            int size = immutableList.size;
            int i = 0;
            while (i < size) {
                int i2 = i + 1;
                if (clickUrls.get((String) immutableList.get(i)) != null) {
                    ((ClickHandler) this.first).onClick((ViewGroup) this.second);
                    return;
                }
                i = i2;
            }
        }
    }
}
