package app.ads4;

public final class VersionStringSupplier implements FutureMapper {
    public static final VersionStringSupplier INSTANCE;

    static {
        INSTANCE = new VersionStringSupplier();
    }

    @Override
    public final f92 apply(Object obj) {
        String str = (String) obj;
        return AdsUtils.immediateValueFuture(new TokenInjector(str, 0));
    }
}
