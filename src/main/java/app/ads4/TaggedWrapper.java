/*
 * Pairs one shared value with an integer tag so a single class can serve several callback,
 * supplier and status interfaces. Each interface method casts value to the type it needs, so the
 * caller must pair each constructor or tag with the method it will call. parseCea708Descriptors
 * walks a descriptor byte stream into media format entries, and onEvent dispatches on tag.
 * supplyFuture builds a signal-generation request and wraps its future with a timeout and two
 * catch stages.
 */
package app.ads4;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.nonagon.signalgeneration.zzae;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class TaggedWrapper implements InitializationStatus, ResultSource, GmsgListener, BooleanCallback, FutureSupplier, Applicator {
    /**
     * Chooses the branch in onEvent; the TrackSnapshot constructor sets 8 and the no-argument
     * constructor sets 0.
     */
    public final int tag;
    /**
     * Shared by every method and cast to a different type in each, so a wrong pairing fails with
     * ClassCastException at the cast.
     */
    public final Object value;

    public TaggedWrapper(Object value, int tag) {
        this.tag = tag;
        this.value = value;
    }

    // The KeysetSource kind (parseKeyset, serializeKeyset: the X25519 HPKE KEM) is X25519HpkeKem.

    public final List parseCea708Descriptors(SeiMessage seiMessage) {
        // Each descriptor is a type byte, a size byte and a body of that size. The list from value
        // is returned unchanged if no type 134 descriptor appears, and each matching descriptor
        // replaces the list with a fresh one.
        byte[] payload = seiMessage.payload;
        int payloadSize = payload.length;
        List list = (List) value;

        int index = 0;
        while (payloadSize - index > 0) {

            int pos = index + 1;
            int descriptorType = (payload[index] & 0xFF);

            int descriptorSize = payload[pos] & 0xFF;

            // Skips the whole body whatever its type; for a type byte at 0 and size 5, index moves
            // to 0 + 1 + 1 + 5 = 7.
            index = pos + 1 + descriptorSize;

            if (descriptorType == 134) {
                list = new ArrayList();
                pos = pos + 1;

                int serviceEntryCount = payload[pos] & 0xFF;

                pos++;
                // Only the low five bits give the count, so a descriptor holds at most 31 entries;
                // 0xE2 gives 2.
                int serviceEntryCount5 = serviceEntryCount & 0x1F;
                for (int i = 0; i < serviceEntryCount5; i++) {

                    // Each entry takes six bytes: a three-byte language code, a service byte, a
                    // flag byte and a reserved byte.
                    String language = new String(payload, pos, 3, CharsetHolder.charset);

                    pos += 3;
                    byte serviceByte = payload[pos];

                    pos++;
                    int digitalCC = serviceByte & 0xFF;

                    // A set top bit selects CEA-708 with the service number in the low six bits;
                    // otherwise it is CEA-608 with number 1. For example, 0x85 gives 708 service
                    // 5.
                    boolean cea708Cc = (digitalCC & 0x80) != 0;
                    int caServiceNumber;
                    String mimeType;
                    if (cea708Cc) {

                        caServiceNumber = digitalCC & 0x3F;
                        mimeType = "application/cea-708";
                    } else {

                        caServiceNumber = 1;
                        mimeType = "application/cea-608";
                    }

                    byte isWide = (byte) (payload[pos] & 0xFF);

                    pos++;

                    // Skips the reserved byte that follows.
                    pos++;
                    // Throws if the entry cursor has moved past payloadSize.
                    Preconditions.checkArgument(pos >= 0 && pos <= payloadSize);
                    List singletonList = null;
                    if (cea708Cc) {
                        // Each 708 entry gets a single one-byte item, 1 when bit 64 of the flag
                        // byte is set and 0 otherwise; 608 entries keep a null item list.
                        byte[] flagBytes = new byte[]{0};
                        if ((isWide & 64) != 0) {
                            flagBytes = new byte[]{1};
                        }
                        singletonList = Collections.singletonList(flagBytes);
                    }
                    app.ads4.RequestConfig2 builder = new app.ads4.RequestConfig2();
                    builder.tag = mimeType;
                    builder.text = language;
                    builder.maxItems = caServiceNumber;
                    builder.items = singletonList;
                    list.add(new app.ads4.MediaFormat2(builder));
                }
            }

            // Throws when a descriptor's declared size runs past the payload end.
            Preconditions.checkArgument(index >= 0 && index <= payloadSize);
        }
        return list;
    }

    @Override
    public final void onEvent(Object obj) {
        // Tag 4 reports a failure with value as the request and tag 7 forwards the value's
        // shuffleMode; any other tag only casts obj to ParserVisitor and returns.
        switch (tag) {
            case 4:
                ((RequestCallbacks) obj).onFailure((ParcelableRequest) value);
                return;
            case 7:
                PlayerEventListener listener = (PlayerEventListener) obj;
                int constant = EventConstants.l;
                listener.onShuffleModeChanged(((Config2) value).shuffleMode);
                return;
            default:
                ParserVisitor visitor = (ParserVisitor) obj;
                return;
        }
    }

    // This TrackSnapshot kind (an analytics event carrying only its event time) is built as EventTimeApplicator now.
    public TaggedWrapper(TrackSnapshot trackSnapshot) {
        this.tag = 8;
        this.value = trackSnapshot;
    }

    public TaggedWrapper() {
        // Tag 0 holds the shared EmptyHolder instance as value.
        this.tag = 0;
        EmptyCollectionMarker emptyMarker = ImmutableCollection.EMPTY;
        this.value = EmptyHolder.INSTANCE;
    }

    @Override
    public final FetchResult fetch() {
        // Works for any tag, but value must be a byte array.
        byte[] bytes = (byte[]) value;
        return new app.ads4.ByteArrayFetchResult(bytes);
    }

    @Override
    public final ListenableFuture supplyFuture() {
        AdRequestHolder adRequestHolder = (AdRequestHolder) this.value;
        String format = adRequestHolder.adFormat;
        // When this flag is on, the request reports an unknown ad format in place of the holder's
        // format.
        if (((Boolean) zzba.zzc().getFlagValue(Flags2.adFormatFlag)).booleanValue()) {
            format = AdFormat.UNKNOWN.name();
        }
        SignalGeneratorBuilder builder = adRequestHolder.builderHolder.getBuilder();
        AdBuilderState builderState = new AdBuilderState();
        builderState.context = adRequestHolder.context;
        AdRequestBuilder3 adRequestBuilder3 = new AdRequestBuilder3();
        adRequestBuilder3.adUnitId = "adUnitId";
        // Only the ad request comes from the holder; the unit id is this fixed literal and the
        // size is a new default zzq.
        adRequestBuilder3.adRequest = adRequestHolder.requestHolder.adRequest;
        adRequestBuilder3.adSize = new zzq();
        builderState.config = adRequestBuilder3.build();
        AdBuilderConfig adBuilderConfig = new AdBuilderConfig(builderState);
        builder.signals = adBuilderConfig;
        zzae signalConfig = new zzae();
        signalConfig.zza(format);
        builder.signalConfig = signalConfig.zzb();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        ForwardingFutureBase signalFuture = ForwardingFutureBase.wrap(builder.build().generate());
        // The timeout is read from a flag in milliseconds and runs on the holder's executor.
        // Results map through SignalResponseMapper, and any Exception goes to FallbackHandler,
        // both on the callback executor.
        return CommonUtils.catchingOfType(CommonUtils.catchingFuture((ForwardingFutureBase) CommonUtils.withTimeout(signalFuture, (Long) zzba.zzc().getFlagValue(Flags2.timeoutFlag), TimeUnit.MILLISECONDS, adRequestHolder.executor), SignalResponseMapper.INSTANCE, adRequestHolder.callbackExecutor), Exception.class, FallbackHandler.INSTANCE, adRequestHolder.callbackExecutor);
    }

    /**
     * Ignores the boolean and releases value in both cases.
     */
    @Override
    public final void onResult(boolean result) {
        ((Releasable) value).release();
    }

    /**
     * Returns the wrapped map itself as the adapter status map.
     */
    @Override
    public final Map getAdapterStatusMap() {
        return (Map) value;
    }
}
