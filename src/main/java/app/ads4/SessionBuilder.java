package app.ads4;

/** The parameters an AdSessionPair (the AES-CMAC key) was made with; nothing reads a member of them. */
public class SessionBuilder extends ParametersBase {
}
