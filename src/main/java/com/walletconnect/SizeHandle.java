package com.walletconnect;

/** The size handle that SizeEstimator is; its callers call nothing on this type itself. */
public interface SizeHandle {
}
