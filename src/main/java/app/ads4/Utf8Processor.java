package app.ads4;

/** Base of the UTF-8 checking and decoding strategy (Utf8Decoder is the one in use). */
public abstract class Utf8Processor {
}
