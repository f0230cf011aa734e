package app.ads4;

public final class AppEventReceiver extends MessageBuilder implements SchemaProvider {
    public AppEventReceiver() {
        super(Block.getDefaultInstance());
    }

    public final void handleEvent(EventMessage eventMessage) {
        ensureMutable();
        Block.setBlock((Block) this.instance, (CacheSettings) eventMessage.getSettings());
    }

    public AppEventReceiver(int i) {
        super(Block.getDefaultInstance());
    }
}
