/*
 * Interface with no members, so implementing it only tags a type.
 */
package com.walletconnect;

public interface EmptyHandle {}
