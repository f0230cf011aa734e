package protoencoding;

import encoders.ObjectEncoder;

/** The encoder used for a type that has none registered. */
public interface EncoderConfig extends ObjectEncoder {}
