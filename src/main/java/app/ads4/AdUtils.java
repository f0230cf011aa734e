/*
 * Static helpers plus small callback implementations. It converts between AdSizeParser lists and
 * the zzq size container, mixes hashes, compares nullable objects, records a first failure in an
 * AtomicReference, and maps small integer codes. The static fields are shared default instances
 * created when the class loads.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.internal.client.zzq;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.CheckForNull;

public final class AdUtils implements GmsgListener, ConstructorFinder {

    public static final FactoryCallback defaultFactory = new FactoryCallback(0);
    public static final AdUtils fallback = new AdUtils();
    public static final AdUtils instance = new AdUtils();
    public static final SizeCallback defaultSizes = new SizeCallback(0);
    public static final FlagCallback defaultFlags = new FlagCallback(4);

    /**
     * Keeps the input order. Each entry flagged fluid becomes AdSize.FLUID, and every other entry
     * becomes a fixed AdSize built from over as width and isFluidHeight as height.
     */
    public static zzq createBanner(Context ctx, List sizes) {
        List<AdSize> converted = new ArrayList<>();
        for (AdSizeParser sc : (List<AdSizeParser>) sizes) {
            if (sc.fluid) {
                converted.add(AdSize.FLUID);
            } else {
                converted.add(new AdSize(sc.over, sc.isFluidHeight));
            }
        }
        AdSize[] array = (AdSize[]) converted.toArray(new AdSize[converted.size()]);
        return new zzq(ctx, array);
    }

    /**
     * The class is loaded by name at runtime. This fails with ClassNotFoundException when the
     * class is absent, with ClassCastException from asSubclass when it is not a MediaExtractor,
     * and with NoSuchMethodException when it lacks a public no-arg constructor.
     */
    @Override
    public Constructor findConstructor() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                .asSubclass(MediaExtractor.class)
                .getConstructor();
    }

    @Override
    public void onEvent(Object listener) {
        ((EventTarget) listener).handle();
    }

    /**
     * A null object hashes as 0 before mixing, so null and any object whose hashCode is 0 both
     * produce 0.
     */
    public static int hashCodeOf(@CheckForNull Object o) {
        return mixHash(o == null ? 0 : o.hashCode());
    }

    /**
     * Multiplies, rotates left by 15 bits and multiplies again to spread the input bits; an input
     * of 0 stays 0.
     */
    public static int mixHash(int h) {
        return (Integer.rotateLeft(h * -862048943, 15) * 461845907);
    }

    /**
     * This is the reverse of createBanner for a single size. A zzq with zzi set becomes a fluid
     * parser holding -3 and 0; otherwise zze and zzb are copied.
     */
    public static AdSizeParser sizeOf(zzq other) {
        if (other.zzi) {
            return new AdSizeParser(-3, 0, true);
        }
        return new AdSizeParser(other.zze, other.zzb, false);
    }

    /**
     * Returns once the reference holds a value. A successful compareAndSet stores newFailure; if
     * another thread already stored a failure, that failure is kept and newFailure is dropped.
     */
    public static void setFailureOnce(AtomicReference reference, RuntimeException newFailure) {
        boolean captured;
        do {
            if (reference.compareAndSet(null, newFailure)) {
                captured = true;
            } else {
                captured = false;
                if (reference.get() == null) continue;
            }
            if (captured) return;
        } while (reference.get() == null);
    }

    public static boolean equalsNullable(@CheckForNull Object target, @CheckForNull Object candidate) {
        return target == candidate || (target != null && target.equals(candidate));
    }

    /**
     * Codes 0 to 3 are shifted up by one, so 2 gives 3; every other code, negatives included,
     * gives 0.
     */
    public static int mapCode(int code) {
        switch (code) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            default: return 0;
        }
    }
}
