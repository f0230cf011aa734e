package player;

/** Gives the player builder its load control. */
public final class LoadControlSupplier {
    public final LoadControl loadControl;

    public LoadControlSupplier(LoadControl loadControl) {
        this.loadControl = loadControl;
    }
}
