package ApiNotifier;

/** The pending registration a Mapper.Binder hands to a listener. */
public interface PendingListener {
}
