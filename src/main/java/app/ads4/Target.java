package app.ads4;

/**
 * What a PackageNameSender is built for; its users call no member on it.
 */
public interface Target {
}
