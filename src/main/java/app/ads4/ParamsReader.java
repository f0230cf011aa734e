package app.ads4;

/**
 * A parameters parser for one key type (Tink's ParametersParser): the type URL bytes it answers for,
 * paired with the serialized-parameters class (ParametersSerialization) it reads, as TypedClassHolder
 * pairs a parameters class with it. Only construction is used.
 */
public final class ParamsReader {
    public final ByteString typeUrl;
    public final Class serializationClass;

    public ParamsReader(ByteString typeUrl) {
        this.typeUrl = typeUrl;
        this.serializationClass = ParametersSerialization.class;
    }
}
