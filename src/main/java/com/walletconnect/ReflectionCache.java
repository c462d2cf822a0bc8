/*
 * Adds no members; all of its behaviour comes from ReflectionBase.
 */
package com.walletconnect;

public final class ReflectionCache extends ReflectionBase {
}
