/*
 * Stateless class that implements several single-method interfaces and holds static helpers. The
 * interface methods create key pair generators, list extractors, log JSON signals, dismiss a
 * listener and create a WrappedMap. The helpers run reduce and filter over script arrays, shape
 * lists and check arguments. Three separate instances exist; because the class has no fields, they
 * behave the same.
 */
package app.ads4;

import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.util.zze;

import app.measurement3.AbruptValue;
import app.measurement3.ArgChecks;
import app.measurement3.CallbackValue;
import app.measurement3.Environment2;
import app.measurement3.MethodValue;
import app.measurement3.NumberValue;
import app.measurement3.ScriptArray;
import app.measurement3.ScriptValue;

import extractor.Extractor;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public class SignalUtil implements ProviderCipherFactory, ExtractorsFactory, zzbb, AdSource, GmsgListener, ThrowingFunction, MapWrapper {

    public static final SignalUtil INSTANCE;

    public static final SignalUtil SHARED_INSTANCE;

    /**
     * Built with argument 2; what that argument selects lives in ComponentFactory.
     */
    public static final ComponentFactory COMPONENT_FACTORY;

    public static final SignalUtil DEFAULT_INSTANCE;

    static {
        SignalUtil instance = new SignalUtil();
        INSTANCE = instance;
        COMPONENT_FACTORY = new ComponentFactory(2);
        DEFAULT_INSTANCE = new SignalUtil();
        SHARED_INSTANCE = new SignalUtil();
    }

    public SignalUtil() {
    }

    /**
     * The int argument is ignored; it builds the same stateless object as the no-arg constructor.
     */
    public SignalUtil(int i) {
    }

    /**
     * Folds the array through a script callback, left to right when fromStart is true and right to
     * left otherwise. It takes one or two arguments: the callback and an optional initial value.
     * The callback receives (accumulator, element, index, array) and its result becomes the next
     * accumulator.
     */
    public static ScriptValue reduce(ScriptArray array, Environment2 parent, ArrayList arguments, boolean fromStart) {
        ArgChecks.checkMinArgs(arguments, 1, "reduce");
        ArgChecks.checkMaxArgs(arguments, 2, "reduce");
        ScriptValue callback = parent.evaluate((ScriptValue) arguments.get(0));
        // The callback is evaluated in the parent environment first, so an argument that evaluates
        // to a method is accepted.
        if (!(callback instanceof CallbackValue)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        ScriptValue scriptValue;
        if (arguments.size() == 2) {
            scriptValue = parent.evaluate((ScriptValue) arguments.get(1));
            if (scriptValue instanceof AbruptValue) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else {
            // Without an initial value there is nothing to seed the fold from an empty array, so
            // it fails.
            if (array.length() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            scriptValue = null;
        }
        CallbackValue callbackValue = (CallbackValue) callback;
        int length = array.length();
        // step starts at -1 and becomes 1 when fromStart is true; end is the last index to visit
        // in that direction.
        int index = fromStart ? 0 : length - 1;
        int step = -1;
        int end = fromStart ? length - 1 : 0;
        if (true == fromStart) {
            step = 1;
        }
        // With no initial value, the first element in walking order seeds the accumulator and the
        // walk starts one step further on.
        if (scriptValue == null) {
            scriptValue = array.get(index);
            index += step;
        }
        // (end - index) * step stays non-negative until index passes end. For length 3, left to
        // right with no seed, indexes 1 and 2 are visited and the loop stops at 3, where (2 - 3) *
        // 1 is negative.
        for (; (end - index) * step >= 0; index += step) {
            // Holes in a sparse array are skipped and do not call the callback.
            if (array.hasIndex(index)) {
                scriptValue = callbackValue.execute(parent, Arrays.asList(new ScriptValue[]{scriptValue, array.get(index), new NumberValue((double) index), array}));
                if (scriptValue instanceof AbruptValue) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
        }
        return scriptValue;
    }

    /**
     * No arguments give Kotlin's shared empty list; otherwise the result is a fixed-size list
     * backed by the given array.
     */
    public static final List asList2(Object... objArr) {
        return objArr.length > 0 ? Arrays.asList(objArr) : CollectionsKt.emptyList();
    }

    public static final List asSingleton(Object obj) {
        List singletonList = Collections.singletonList(obj);
        return singletonList;
    }

    /**
     * Size 0 gives the empty list and size 1 a new immutable singleton list; larger lists are
     * returned unchanged.
     */
    public static final List flattenList(List list) {
        int size = list.size();
        if (size == 0) {
            return CollectionsKt.emptyList();
        }
        if (size != 1) {
            return list;
        }
        return asSingleton(list.get(0));
    }

    /**
     * The key is checked first, so when both are null the message reports the null key. The
     * message includes the other half of the entry, for example "null value in entry: k=null".
     */
    public static void checkEntry(Object obj, Object obj2) {
        if (obj == null) {
            String strValueOf = String.valueOf(obj2);
            StringBuilder sb = new StringBuilder("null key in entry: null=");
            int iLength = strValueOf.length() + 24;
            StringBuilder sb2 = new StringBuilder(iLength);
            sb2.ensureCapacity(iLength);
            sb2.append((CharSequence) sb);
            sb2.append((CharSequence) strValueOf);
            throw new NullPointerException(sb2.toString());
        }
        if (obj2 == null) {
            String strValueOf2 = String.valueOf(obj);
            StringBuilder sb3 = new StringBuilder("null value in entry: ");
            int iLength2 = strValueOf2.length() + 26;
            StringBuilder sb4 = new StringBuilder(iLength2);
            sb4.ensureCapacity(iLength2);
            sb4.append((CharSequence) sb3);
            sb4.append((CharSequence) strValueOf2);
            sb4.append((CharSequence) "=null");
            throw new NullPointerException(sb4.toString());
        }
    }

    /**
     * checkNonNegative(-3, "count") throws "count cannot be negative but was: -3".
     */
    public static void checkNonNegative(int i, String str) {
        if (i >= 0) {
            return;
        }
        StringBuilder sb = new StringBuilder(str);
        int iLength = sb.length() + 40;
        StringBuilder sb2 = new StringBuilder(iLength);
        sb2.ensureCapacity(iLength);
        sb2.append((CharSequence) sb);
        sb2.append(" cannot be negative but was: ");
        sb2.append(i);
        throw new IllegalArgumentException(sb2.toString());
    }

    /**
     * Returns -1 for an empty list.
     */
    public static final int lastIndex(List list) {
        return list.size() - 1;
    }

    /**
     * Runs the method on each present index in the iterator's order and builds a new array at the
     * same indexes, so the result can be sparse.
     */
    public static ScriptArray filter(ScriptArray scriptArray, Environment2 environment2, MethodValue methodValue, Boolean bool, Boolean bool2) {
        ScriptArray scriptArray2 = new ScriptArray();
        Iterator set = scriptArray.indexes();
        while (set.hasNext()) {
            int iIntValue = ((Integer) set.next()).intValue();
            if (scriptArray.hasIndex(iIntValue)) {
                ScriptValue result = methodValue.execute(environment2, Arrays.asList(new ScriptValue[]{scriptArray.get(iIntValue), new NumberValue((double) iIntValue), scriptArray}));
                // The first result whose boolean equals bool stops the whole walk; that result is
                // not stored.
                if (result.toBoolean().equals(bool)) {
                    break;
                }
                if (bool2 == null || result.toBoolean().equals(bool2)) {
                    // The callback's result is stored here, not the original element; when bool2
                    // is null every result that did not stop the walk is kept.
                    scriptArray2.setAt(iIntValue, result);
                }
            }
        }
        return scriptArray2;
    }

    @Override // app.ads4.AdSource
    public Iterator iterator(AdSourceHolder adSourceHolder, CharSequence charSequence) {
        // Returns a new iterator each call, chunking the character sequence using the given
        // holder.
        return new ChunkedStringIterator(adSourceHolder, charSequence);
    }

    @Override // app.ads4.ExtractorsFactory
    public Extractor[] createAdapters() {
        // Returns a new array with one new DefaultFormatAdapter on every call.
        return new Extractor[]{new DefaultFormatAdapter()};
    }

    @Override // com.google.android.gms.ads.internal.util.zzbb
    public Object zza(Object obj) {
        // Logs the JSON object pretty-printed with an indent of 2, then returns the same object
        // unchanged.
        try {
            JSONObject object = (JSONObject) obj;
            zze.zza("GMS AdRequest Signals: ");
            zze.zza(object.toString(2));
            return object;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards to zza, so both interfaces share the same logging behavior.
     */
    @Override // app.ads4.ThrowingFunction
    public Object apply(Object obj) {
        return zza(obj);
    }

    @Override // app.ads4.GmsgListener
    public void onEvent(Object obj) {
        ((StateListener3) obj).onDismiss();
    }

    /**
     * Uses the given provider when there is one; with null, the platform's default provider lookup
     * picks the implementation.
     */
    @Override // app.ads4.ProviderCipherFactory
    public Object create(String str, Provider provider) throws GeneralSecurityException {
        return provider == null ? KeyPairGenerator.getInstance(str) : KeyPairGenerator.getInstance(str, provider);
    }

    @Override // app.ads4.MapWrapper
    public Object getValue() {
        return new WrappedMap();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write "throw rethrow(t)" so the
        // compiler sees the path end; the method itself never returns.
        throw (T) thrown;
    }
}
