package com.walletconnect;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface Marker {
}
