package com.walletconnect;

/** Written for the build: AbstractFeature names this type and nothing defines it. */
public interface FeatureContract {
}
