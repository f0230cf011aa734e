package app.ads4;

// Holds the given class together with the fixed ParametersSerialization class.
public class TypedClassHolder {

    public final Class type;
    public final Class secondaryType;

    public TypedClassHolder(Class type) {
        this.type = type;
        // secondaryType is always ParametersSerialization, whatever class is passed in.
        secondaryType = ParametersSerialization.class;
    }

}
