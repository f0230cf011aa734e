package api.client.internal;

/** An entry of ApiRequest's listener set, told of the connection's outcome. */
public final class DuplicateMapper {
}
