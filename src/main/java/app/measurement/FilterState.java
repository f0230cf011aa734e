/*
 * Accumulates per-filter evaluation results for one app id and converts them into a FilterMessage.
 * merge folds one FilterEvaluator into two bit sets keyed by filter type, a timestamp map that
 * keeps the largest value per type, and a map of per-type value lists. toProto copies that state
 * into a MessageData child and wraps it with the given index and the enabled flag. The first
 * constructor starts empty and enabled; the second rebuilds state from stored parts and starts
 * disabled.
 */
package app.measurement;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import app.measurement3.ConfigHolder;
import app.measurement3.EventMessage;
import app.measurement3.FilterMessage;
import app.measurement3.MessageBuilder4;
import app.measurement3.MessageData;
import app.measurement3.SubMessage;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FilterState {
    public final MeasurementContext measurement;
    public String appId;
    public boolean enabled;
    /**
     * Filter-type bits taken from nullableResult; toProto writes them as the repeated fields.
     */
    public BitSet boolFlags;
    /**
     * Filter-type bits taken from booleanResult; toProto writes them as the singular fields.
     */
    public BitSet otherFlags;
    /**
     * Maps a filter type to the largest maxLongValue seen, divided by 1000.
     */
    public Map timestamps;
    /**
     * Maps a filter type to its list of minLongValue results divided by 1000; toProto sorts each
     * list in place.
     */
    public ArrayMap valueLists;
    public MessageData metadata;

    public FilterState(MeasurementContext measurement, String appId) {
        this.measurement = measurement;
        this.appId = appId;
        this.enabled = true;
        this.boolFlags = new BitSet();
        this.otherFlags = new BitSet();
        this.timestamps = new ArrayMap();
        this.valueLists = new ArrayMap();
    }

    @NonNull
    public final FilterMessage toProto(int index) {
        MessageBuilder4 builder = FilterMessage.builder();
        builder.ensureMutable();
        FilterMessage.setId((FilterMessage)builder.instance, index);
        builder.ensureMutable();
        FilterMessage.setEnabled((FilterMessage)builder.instance, this.enabled);
        if (this.metadata != null) {
            builder.ensureMutable();
            FilterMessage.setMetadata((FilterMessage)builder.instance, this.metadata);
        }

        MessageBuilder4 childBuilder = MessageData.getDefaultValue();
        ArrayList children = BitSetUtils.toList(this.boolFlags);
        childBuilder.ensureMutable();
        MessageData.addAllRepeatedFields((MessageData)childBuilder.instance, children);
        children = BitSetUtils.toList(this.otherFlags);
        childBuilder.ensureMutable();
        MessageData.addAllSingularFields((MessageData)childBuilder.instance, children);

        ArrayList eventMessages = null;
        // Each key with a non-null timestamp becomes one EventMessage holding the key and the
        // value; keys with a null value are skipped.
        if (this.timestamps != null) {
            eventMessages = new ArrayList(this.timestamps.size());

            for (Object o : (Set<Integer>) this.timestamps.keySet()) {
                final int key = (Integer) o;
                final Long timestamp = (Long) this.timestamps.get(key);
                if (timestamp != null) {
                    MessageBuilder4 eventBuilder = EventMessage.builder();
                    eventBuilder.ensureMutable();
                    EventMessage.setValue((EventMessage)eventBuilder.instance, key);
                    final long value = timestamp;
                    eventBuilder.ensureMutable();
                    EventMessage.setTimestamp((EventMessage)eventBuilder.instance, value);
                    eventMessages.add((EventMessage)eventBuilder.build());
                }
            }
        }

        if (eventMessages != null) {
            childBuilder.ensureMutable();
            MessageData.addAllChildren((MessageData)childBuilder.instance, eventMessages);
        }

        List subMessageList = null;
        if (this.valueLists != null) {
            subMessageList = new ArrayList(this.valueLists.size());

            for (Object o : (Set<Integer>) this.valueLists.keySet()) {
                MessageBuilder4 childBuilder1 = SubMessage.builder();
                int key = (Integer) o;
                childBuilder1.ensureMutable();
                SubMessage.setKey((SubMessage)childBuilder1.instance, key);
                List<Long> values = (List) this.valueLists.get(key);
                if (values != null) {
                    // The sort changes the stored list itself, so the state stays ordered after
                    // export: [5, 2] becomes [2, 5].
                    Collections.sort(values);
                    childBuilder1.ensureMutable();
                    SubMessage.addAllValues((SubMessage)childBuilder1.instance, values);
                }

                subMessageList.add((SubMessage)childBuilder1.build());
            }
        }

        childBuilder.ensureMutable();
        // When valueLists is null an empty list is passed, so the sub-message field is set on
        // every call.
        MessageData.addAllSubMessages((MessageData)childBuilder.instance, subMessageList != null
                ? subMessageList : Collections.emptyList());
        builder.ensureMutable();
        FilterMessage.setMeasurement((FilterMessage)builder.instance, (MessageData)childBuilder.build());
        return (FilterMessage)builder.build();
    }

    public final void merge(@NonNull FilterEvaluator filter) {
        int id = filter.getFilterType();
        if (filter.booleanResult != null) {
            this.otherFlags.set(id, filter.booleanResult);
        }

        if (filter.nullableResult != null) {
            this.boolFlags.set(id, filter.nullableResult);
        }

        if (filter.maxLongValue != null) {
            Long existing = (Long) this.timestamps.get(id);
            // Integer division, so 12345 becomes 12; only a strictly larger result replaces the
            // stored value.
            long newVal = filter.maxLongValue / 1000L;
            if (existing == null || newVal > existing) {
                this.timestamps.put(id, newVal);
            }
        }

        if (filter.minLongValue != null) {
            List values = (List) this.valueLists.get(id);
            if (values == null) {
                values = new ArrayList();
                this.valueLists.put(id, values);
            }

            // When filter.isPositive() holds, earlier values for this type are dropped before the
            // new one is added.
            if (filter.isPositive()) {
                values.clear();
            }

            ConfigHolder.execute();
            // With the app's config flag on, a filter whose isSet() holds also clears the list
            // first.
            if (this.measurement.context.apiClient.isFlagSet(this.appId, ConfigKeys.flag)
                    && filter.isSet()) {
                ((List) values).clear();
            }

            ConfigHolder.execute();
            // With the flag on, values are deduplicated: merging 7 into [7] leaves [7], while with
            // it off the same merge gives [7, 7].
            if (this.measurement.context.apiClient.isFlagSet(this.appId, ConfigKeys.flag)) {
                final long value = filter.minLongValue / 1000L;
                if (!values.contains(value)) {
                    values.add(value);
                }
            } else {
                values.add(filter.minLongValue / 1000L);
            }
        }

    }

    /**
     * Rebuilds state from stored parts, wrapping each filterResults value in a one-element list so
     * later merges can append to it.
     */
    public FilterState(MeasurementContext measurement, String appId, MessageData metadata,
            BitSet repeatedFlags, BitSet singularFlags, ArrayMap timestamps, ArrayMap filterResults) {
        this.measurement = measurement;
        this.appId = appId;
        this.boolFlags = repeatedFlags;
        this.otherFlags = singularFlags;
        this.timestamps = timestamps;
        this.valueLists = new ArrayMap();

        for (final Object o : (Set<Integer>) filterResults.keySet()) {
            ArrayList list = new ArrayList();
            list.add((Long) filterResults.get((Integer)o));
            this.valueLists.put((Integer)o, list);
        }

        // Restored state is marked disabled, unlike state from the first constructor.
        this.enabled = false;
        this.metadata = metadata;
    }
}
