/*
 * Writes two fields of a TimedPayload into an encoder context, each through a field descriptor
 * built once when the class loads.
 */
package transport;

import app.model.TimedPayload;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import protoencoding.ProtobufAnnotation;
import protoencoding.ProtobufEncoder;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

/** Encodes the fields of a {@link TimedPayload}. */
public final class ProtoEventEncoder implements ObjectEncoder {

  public static final ProtoEventEncoder instance = new ProtoEventEncoder();

  public static final FieldDescriptor eventsDroppedCountDescriptor;
  public static final FieldDescriptor reasonDescriptor;

  static {
    // The count descriptor is built with a ProtobufEncoder of 1 and the reason descriptor below
    // with 3, each stored under the ProtobufAnnotation key.
    ProtobufEncoder countEncoder = new ProtobufEncoder(1);
    HashMap countProperties = new HashMap<>();
    countProperties.put(ProtobufAnnotation.class, countEncoder);
    // Each descriptor gets an unmodifiable copy of its properties map, so the local map is not
    // shared.
    eventsDroppedCountDescriptor =
        new FieldDescriptor(
            "eventsDroppedCount",
            Collections.unmodifiableMap(new HashMap<>(countProperties)));

    ProtobufEncoder reasonEncoder = new ProtobufEncoder(3);
    HashMap reasonProperties = new HashMap<>();
    reasonProperties.put(ProtobufAnnotation.class, reasonEncoder);
    reasonDescriptor =
        new FieldDescriptor(
            "reason",
            Collections.unmodifiableMap(new HashMap<>(reasonProperties)));
  }

  @Override
  public final void encode(Object payload, Object context)
      throws IOException {
    TimedPayload timedPayload = (TimedPayload) payload;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    // The descriptor named eventsDroppedCount is given the payload's timeMillis value through add,
    // while the reason goes through addValue.
    objectEncoderContext.add(eventsDroppedCountDescriptor, timedPayload.timeMillis);
    objectEncoderContext.addValue(reasonDescriptor, timedPayload.reason);
  }
}
