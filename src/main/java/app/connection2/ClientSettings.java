/*
 * Holds the settings a client connects with: account, requested scopes, per-API options, package
 * and class names, and sign-in options. The constructor replaces null inputs with empty or default
 * values. It then computes allRequiredScopes, the union of the direct scopes and the scopes of
 * every API option.
 */
package app.connection2;

import android.accounts.Account;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import app.signin.SignInOptions;

public final class ClientSettings {
    /**
     * Not set by the constructor, so it stays null until assigned elsewhere.
     */
    public Integer sessionId;
    @Nullable
    public final Account account;
    public final Set<Scope> scopes;
    public final Map<com.google.android.gms.common.api.Api<?>, StorageLogger> apiOptionsMap;
    @Nullable
    public final View view;
    public final String packageName;
    public final String realClientClassName;
    public final SignInOptions signInOptions;
    public final Set<Scope> allRequiredScopes;
    /**
     * The parameters are marked non-null, but a null set, map or sign-in options is still handled
     * below.
     */
    public ClientSettings(@Nullable Account account, @NonNull Set set, @NonNull ArrayMap arrayMap, @NonNull String packageName, @NonNull String realClientClassName, @Nullable SignInOptions signInOptions) {
        this.account = account;
        // This is a read-only view of the caller's set rather than a copy, so later changes to
        // that set show through here.
        this.scopes = set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        this.apiOptionsMap = arrayMap == null ? Collections.emptyMap() : arrayMap;
        // Always null here; no constructor argument supplies a view.
        this.view = null;
        this.packageName = packageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions == null ? SignInOptions.DEFAULT : signInOptions;
        // The union is copied into a new HashSet, so it is a snapshot. Example: direct scopes {A}
        // with API options holding {B} and {A, C} gives {A, B, C}.
        HashSet hashSet = new HashSet(this.scopes);
        Iterator it = this.apiOptionsMap.values().iterator();
        while (it.hasNext()) {
            StorageLogger value = (StorageLogger)it.next();
            hashSet.addAll(value.scopes);
        }
        this.allRequiredScopes = Collections.unmodifiableSet(hashSet);
    }

    /**
     * A plain holder of fields with no build logic.
     */
    public static final class Builder {
        @Nullable
        public Account account;
        public String packageName;
        public ArraySet<Scope> scopes;
        public String realClientClassName;

    }
}
