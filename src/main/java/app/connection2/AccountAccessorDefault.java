package app.connection2;

/**
 * Adds only DEFAULT_CODE, which is 0, to the base class.
 */
public final class AccountAccessorDefault extends AccountAccessor.AccountAccessorBase {

    public static final int DEFAULT_CODE = 0;

    /** The default accessor is bound to no account, so there is none to hand out. */
    @Override
    public final android.accounts.Account getAccount() {
        throw new UnsupportedOperationException("The default account accessor holds no account");
    }
}
