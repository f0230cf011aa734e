/*
 * Protocol message holding three strings, a mode number, a boolean and a presence bit field, with
 * one shared default instance that is built and registered with GeneratedMessage when the class
 * loads. Its readers return the stored strings and flags, test single bits of bitField0, and map
 * the stored mode to a one-based policy number. dynamicMethod lets the generic message runtime
 * ask, by code, for the layout, a fresh instance, a DefaultMessage builder or the default
 * instance.
 */
package app.measurement3;

public final class ClientInfo extends GeneratedMessage implements MessageType {
    private String switchName = "";
    private String staticName = "";
    /**
     * Presence bits: 1, 2 and 4 back the three has… readers, 8 backs isAbstract and 16 backs
     * isPrivate.
     */
    private int bitField0;
    private int mode;
    private String throwsName = "";
    private boolean flag;
    private static final ClientInfo DEFAULT_INSTANCE;


    static {
        ClientInfo clientInfo = new ClientInfo();
        DEFAULT_INSTANCE = clientInfo;
        // Registers the same object that both static getters return, so lookups by class and
        // direct calls share one default.
        GeneratedMessage.registerDefaultInstance(ClientInfo.class, clientInfo);
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientInfo getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isDefault() {
        return this.flag;
    }

    public final String getStaticName() {
        return this.staticName;
    }

    public final boolean hasBaseFlag() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasPackageFlag() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasFinallyFlag() {
        return (this.bitField0 & 4) != 0;
    }

    public final String getSwitchName() {
        return this.switchName;
    }

    public final String getThrowsName() {
        return this.throwsName;
    }

    public final boolean isPrivate() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean isAbstract() {
        return (this.bitField0 & 8) != 0;
    }

    /**
     * Maps stored mode 0 to 4 onto policy 1 to 5, so mode 2 gives 3. Any other mode keeps the
     * starting value 1, and the final check also turns a zero result into 1.
     */
    public final int getPolicy() {
        int iKotlin = this.mode;
        int i = 1;
        if (iKotlin == 0) {
            i = 1;
        } else if (iKotlin == 1) {
            i = 2;
        } else if (iKotlin == 2) {
            i = 3;
        } else if (iKotlin == 3) {
            i = 4;
        } else if (iKotlin == 4) {
            i = 5;
        }
        return i != 0 ? i : 1;
    }

    // 1: initialization flag, 3: message layout, 4: new message, 5: new builder, 6: default instance
    @Override
    public final Object dynamicMethod(int i) {
        if (i == 1) {
            return (byte) 1;
        }

            if (i == 3) {
                Object[] pairs = {"", "", ZeroCheck.instance, "", "", "", ""};
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        pairs);
            }

            if (i == 4) {
                return new ClientInfo();
            }

            if (i == 5) {
                return new DefaultMessage();
            }

            if (i == 6) {
                return DEFAULT_INSTANCE;
            }

            // Any other code, including 2, yields null, so callers must handle a null result.
            return null;
    }
}
