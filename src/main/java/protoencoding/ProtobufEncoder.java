package protoencoding;

import java.lang.annotation.Annotation;

/** A {@link ProtobufAnnotation} made in code, carrying one field number. */
public final class ProtobufEncoder implements ProtobufAnnotation {
  public final int tag;

  public ProtobufEncoder(int tag) {
    this.tag = tag;
  }

  @Override
  public int tag() {
    return tag;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return ProtobufAnnotation.class;
  }
}
