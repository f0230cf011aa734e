package app.ads4;

/**
 * The integration partner a web-view ad session is opened for: the first part of a WebViewBundle
 * (the decompiled code gave it the name of the unrelated TaskAdapter). Nothing reads it yet.
 */
public final class SessionPartner {
}
