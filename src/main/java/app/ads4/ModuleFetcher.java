package app.ads4;

/** The object ComponentFactory supplies for kind 0; its users name no other member of an instance yet. */
public final class ModuleFetcher {
}
