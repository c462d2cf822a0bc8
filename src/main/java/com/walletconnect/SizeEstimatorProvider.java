package com.walletconnect;

/** What UnknownSizeHolder is: a holder of the SizeEstimator it makes; nothing is called on this type itself. */
public interface SizeEstimatorProvider {
}
