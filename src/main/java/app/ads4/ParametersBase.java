package app.ads4;

/** The parameters of a MAC key (SessionBase.getBuilder()); no member of them is read. */
public abstract class ParametersBase extends KeyParameters {
}
