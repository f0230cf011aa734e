package app.ads4;

/** Maps a reward slot (StringPair2) to its user id; DebugTagMapper maps it to its custom data. */
public final class RewardUserIdMapper implements Function {
    public static final RewardUserIdMapper INSTANCE = new RewardUserIdMapper();

    @Override
    public final Object apply(Object obj) {
        return ((StringPair2) obj).name;
    }
}
