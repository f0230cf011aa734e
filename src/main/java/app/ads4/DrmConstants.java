package app.ads4;

import java.util.UUID;

/** DRM scheme ids. COMMON_UUID is the common PSSH UUID, which matches every scheme. */
public final class DrmConstants {
    public static final UUID COMMON_UUID = new UUID(0x1077EFECC0B24D02L, 0xACE33C1E52E2FB4BL);

    private DrmConstants() {
    }
}
