package app.connection2;

/**
 * Adds only DEFAULT_CODE, which is 0, to the base class.
 */
public final class AccountAccessorDefault extends AccountAccessor.AccountAccessorBase {

    public static final int DEFAULT_CODE = 0;
}
