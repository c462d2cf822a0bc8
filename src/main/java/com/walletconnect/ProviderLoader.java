package com.walletconnect;

public abstract class ProviderLoader {
    /**
     * Always 0, whether or not constructing the provider succeeds.
     */
    public static final int VALUE;

    static {
        int value = 0;
        // instantiates the provider once; any failure is ignored
        try {
            // A failing cast to ServiceProvider is swallowed too.
            ServiceProvider val = (ServiceProvider) InstanceFactory.class.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        VALUE = value;
    }
}
