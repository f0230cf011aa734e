/*
 * Builder over the ScopeMessage default instance; getScope reads the scope of the message it
 * holds.
 */
package app.measurement3;

public final class ScopeHolder extends MessageBuilder4 implements MessageType {
    public ScopeHolder() {
        super(ScopeMessage.getDefaultInstance());
    }

    /**
     * The int argument is ignored.
     */
    public ScopeHolder(int i) {
        super(ScopeMessage.getDefaultInstance());
    }

    public final Scope getScope() {
        return ((ScopeMessage) this.instance).getScope();
    }
}
