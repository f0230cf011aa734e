package app.ads4;

/**
 * The parameters of an HMAC key (Tink's HmacParameters): the class HmacKeyTemplates' parameters
 * serializer is bound to and AdUtils3's parser builds. No file reads a member of it.
 */
public final class HmacParameters {
}
