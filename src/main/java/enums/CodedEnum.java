package enums;

/** An enum constant with a fixed numeric code, independent of its ordinal. */
public interface CodedEnum {
    int code();
}
