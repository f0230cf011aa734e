package signin;

/**
 * Concrete subclass of {@link SignInServiceStub} without additional members.
 */
public class SignInServiceStubImpl extends SignInServiceStub {

}
