/*
 * One type in three roles: a ValueSupplier returning an object flag as an int, a
 * ComponentRegistrar whose create delegates to the analytics connector's component factory, and an
 * IronSource interstitial listener that loads a new ad whenever one is closed. A static helper
 * runs an undelivered-element handler and folds its failure into one UndeliveredElementException.
 * The builder constructor builds a ComponentDefinition from the builder's fields.
 */
package app.measurement;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.lazy.ComponentContainer;
import app.lazy.ComponentRegistrar;
import app.measurement3.ObjectFlagSupplier;
import app.registry.ComponentBuilder;
import app.registry.ComponentDefinition;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.UndeliveredElementException;

public final class InterstitialAdapter implements ValueSupplier, ComponentRegistrar, InterstitialListener {

    public static final InterstitialAdapter ANALYTICS_INSTANCE = new InterstitialAdapter();
    public static final InterstitialAdapter INTERSTITIAL_INSTANCE = new InterstitialAdapter();

    public InterstitialAdapter() {
    }

    /**
     * Returns error unchanged when the handler succeeds. On failure it returns a new exception
     * wrapping the throwable when there is no prior error or the prior error's cause is that same
     * throwable; otherwise it attaches the throwable to the existing error through
     * reportSuppressed and returns that error.
     */
    public static final UndeliveredElementException handleUndeliveredElement(final Function1 function1, final Object input, UndeliveredElementException error) {
        try {
            function1.invoke(input);
        } catch (final Throwable t) {
            if (error == null || error.getCause() == t) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + input, t);
            }
            ScriptFunctions.reportSuppressed(error, t);
        }
        return error;
    }

    @Override
    public Object get() {
        final List keys = ConfigKeys.KEYS;
        // Narrows the flag value from the object flag supplier to int and boxes it.
        return (int)ObjectFlagSupplier.INSTANCE.get().getFlagValue();
    }

    public InterstitialAdapter(final ComponentBuilder componentBuilder) {
        new ComponentDefinition(componentBuilder.name, componentBuilder.type, componentBuilder.factory, componentBuilder.scope, componentBuilder.lazy, componentBuilder.eager, componentBuilder.order, componentBuilder.priority, componentBuilder.flags, componentBuilder.tag, componentBuilder.owner, componentBuilder.marker);
    }

    @Override
    public Object create(final ComponentContainer componentContainer) {
        // Component creation is handed wholly to the analytics connector registrar's factory for
        // the given container.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }

    // InterstitialListener implementation.
    @Override
    public void onInterstitialAdReady() {

    }

    /**
     * Left empty: a failed load is not retried from this listener.
     */
    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        // Load again as soon as the AD is closed.
        IronSource.loadInterstitial();
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
