package app.ads4;

/**
 * The buffer allocator a Loader2 period is created with (createChannel's second argument). No
 * caller calls anything on it through this type, so it declares nothing.
 */
public interface ChannelMessenger {
}
