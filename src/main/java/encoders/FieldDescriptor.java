package encoders;

import protoencoding.ProtobufAnnotation;
import protoencoding.ProtobufEncoder;

import java.util.Collections;
import java.util.Map;

/**
 * Names one field of an encoded message; properties holds its encoding annotations, keyed by
 * annotation type (for example the protobuf tag).
 */
public final class FieldDescriptor {
  public final String name;
  public final Map properties;

  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  /** A field whose only property is its protobuf field number. */
  public static FieldDescriptor withTag(String name, int tag) {
    return new FieldDescriptor(
        name, Collections.singletonMap(ProtobufAnnotation.class, new ProtobufEncoder(tag)));
  }
}
