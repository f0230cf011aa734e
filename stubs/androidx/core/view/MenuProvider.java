// Stand-in for androidx.core.view.MenuProvider, which first ships in androidx core 1.7; the build's core is 1.5.0
// (pinned: newer core needs android:lStar, which aapt's API 29 framework resources lack). compat.MenuProviderCompat
// only passes it on, so no member is declared.
package androidx.core.view;

public interface MenuProvider {
}
