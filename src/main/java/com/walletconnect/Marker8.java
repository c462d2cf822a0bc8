/*
 * Declares no members, so implementing it only tags a class with this type.
 */
package com.walletconnect;

public interface Marker8 {
}
