/*
 * Builder seeded with Block's default message. handleEvent builds the given settings into the
 * block, and the int constructor ignores its argument.
 */
package app.ads4;

public final class AppEventReceiver extends MessageBuilder implements SchemaProvider {
    public AppEventReceiver() {
        super(Block.getDefaultInstance());
    }

    public final void handleEvent(CacheSettingsBuilder eventMessage) {
        // Called before the write so that the builder's instance can be written.
        ensureMutable();
        Block.setBlock((Block) this.instance, (CacheSettings) eventMessage.build());
    }

    public AppEventReceiver(int i) {
        super(Block.getDefaultInstance());
    }
}
