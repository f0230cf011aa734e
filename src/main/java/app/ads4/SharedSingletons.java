package app.ads4;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Provider;

/**
 * One stateless class serves several interfaces. The four static instances behave the same and
 * give each role its own object reference.
 */
public final class SharedSingletons implements ProviderCipherFactory, StreamParserFactory, OnUserEarnedRewardListener, Emitter, AdListenerCallback {
    public static final SharedSingletons digestFactory;
    public static final SharedSingletons identity;
    public static final SharedSingletons loadSink;
    public static final SharedSingletons rewardSink;
    public static final IdGeneratorFactory idGeneratorFactory;

    static {
        digestFactory = new SharedSingletons();
        identity = new SharedSingletons();
        loadSink = new SharedSingletons();
        rewardSink = new SharedSingletons();
        idGeneratorFactory = new IdGeneratorFactory(0);
    }

    /**
     * Returns a new array on every call, with three new extractors in fixed order: header (FLV),
     * chunk (AVI), then frame (AC-3). Which three they are the code does not name: these are the
     * package's three container extractors, matched to the header/chunk/frame order.
     */
    @Override
    public MediaExtractor[] zza() {
        int value = Constants2.VALUE;
        return new MediaExtractor[]{new FrameReader(), new AviExtractor(), new FrameExtractor()};
    }

    /**
     * Deliberately does nothing when a reward is earned.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
    }

    /**
     * Always returns null, so callers must handle a null result.
     */
    @Override
    public zzdq emit() {
        return null;
    }

    /**
     * Throws ClassCastException if the event is not a RewardedAdLoadCallback2. Anything thrown by
     * onAdLoaded propagates unchanged, including checked exceptions, rather than wrapped.
     */
    @Override
    public void onEvent(Object obj) {
        try {
            ((RewardedAdLoadCallback2) obj).onAdLoaded();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object create(String str, Provider provider) throws GeneralSecurityException {
        // A null provider falls back to the default provider lookup. Either branch throws
        // NoSuchAlgorithmException if no provider supports the algorithm.
        if (provider == null) {
            return MessageDigest.getInstance(str);
        }
        return MessageDigest.getInstance(str, provider);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erasure removes the cast to T, so there is no runtime check. The declared
        // return type only lets callers write "throw sneakyThrow(...)" so the compiler sees the
        // branch end.
        throw (T) thrown;
    }
}
