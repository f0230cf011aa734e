package signin;

/**
 * Subclass of {@link SignInServiceStub} without additional members.
 */
public abstract class SignInServiceStubImpl extends SignInServiceStub {

}
