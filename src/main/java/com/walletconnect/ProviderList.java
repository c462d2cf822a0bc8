/*
 * Holds the two providers in a fixed order, PRIMARY before SECONDARY.
 */
package com.walletconnect;

public abstract class ProviderList {

    public static final Provider[] VALUES = {Providers.PRIMARY, Providers.SECONDARY};
}
