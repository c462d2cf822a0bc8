/*
 * Supplier that builds one of two objects from three providers, chosen by kind. Kind 0 builds
 * ServiceDependencies from a context and two preference stores. Any other value builds
 * SessionConfig from a context, a name and an int. Each get() call queries all three providers
 * again and returns a new object.
 */
package com.walletconnect;

import android.content.Context;

public final class ProviderFactory3 implements Supplier2 {
    // Selects which object get() builds
    public final int kind;
    public final Provider2 contextProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;

    public ProviderFactory3(Provider2 contextProvider, DependencyProvider secondProvider, DependencyProvider thirdProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider2 thirdProvider = this.thirdProvider;
        Provider2 secondProvider = this.secondProvider;
        Provider2 contextProvider = this.contextProvider;
        switch (kind) {
            case 0: {
                // Providers are queried in order: context first, then second, then third.
                Context context = (Context) contextProvider.get();
                PreferenceStore preferences = (PreferenceStore) secondProvider.get();
                PreferenceStore cache = (PreferenceStore) thirdProvider.get();
                return new ServiceDependencies(context, preferences, cache);
            }
            default: {
                Context context = (Context) contextProvider.get();
                String name = (String) secondProvider.get();
                // Unboxing throws NullPointerException if the third provider yields null.
                int intValue = (Integer) thirdProvider.get();
                return new SessionConfig(intValue, context, name);
            }
        }
    }
}
