/*
 * An empty interface that serves as a type and declares no members.
 */
package com.walletconnect;

public interface ConnectionHandle {
}
