package player;

/** How much the player buffers: the platform player decides. */
public final class LoadControl {
}
