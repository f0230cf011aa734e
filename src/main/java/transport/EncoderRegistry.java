/*
 * Builds a shared registry once, when the class loads, that maps seven model classes to their
 * encoder singletons. Also declares an abstract accessor for a Batch.
 */
package transport;

import app.model.Batch;
import app.model.BoundsHolder;
import app.model.LongRange;
import app.model.NamedGroup;
import app.model.TimeRange;
import app.model.TimedPayload;

import protoencoding.EncoderConfig;
import protoencoding.EncoderRegistryImpl;

import java.util.HashMap;

public abstract class EncoderRegistry {
  public static final EncoderRegistryImpl REGISTRY;

  static {
    HashMap objectEncoders = new HashMap<>();
    HashMap valueEncoders = new HashMap<>();
    EncoderConfig defaults = EncoderRegistryImpl.Defaults.INSTANCE;
    objectEncoders.put(EncoderRegistry.class, EncoderRegistryEncoder.INSTANCE);
    // Each remove keeps a class out of the value-encoder map once it has an object encoder;
    // nothing is ever added to that map, so it stays empty.
    valueEncoders.remove(EncoderRegistry.class);
    objectEncoders.put(Batch.class, BatchEncoder.INSTANCE);
    valueEncoders.remove(Batch.class);
    objectEncoders.put(TimeRange.class, TimeRangeEncoder.INSTANCE);
    valueEncoders.remove(TimeRange.class);
    objectEncoders.put(NamedGroup.class, NamedGroupEncoder.INSTANCE);
    valueEncoders.remove(NamedGroup.class);
    objectEncoders.put(TimedPayload.class, ProtoEventEncoder.instance);
    valueEncoders.remove(TimedPayload.class);
    objectEncoders.put(BoundsHolder.class, BoundsHolderEncoder.INSTANCE);
    valueEncoders.remove(BoundsHolder.class);
    objectEncoders.put(LongRange.class, LongRangeEncoder.INSTANCE);
    valueEncoders.remove(LongRange.class);

    // The registry gets copies of both maps, so the local maps are not shared with it.
    REGISTRY =
        new EncoderRegistryImpl(
            new HashMap<>(objectEncoders),
            new HashMap<>(valueEncoders),
            defaults);
  }

  public abstract Batch getEncoderConfig();
}
