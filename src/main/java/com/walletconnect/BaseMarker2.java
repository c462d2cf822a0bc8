/*
 * Empty abstract base type that declares no members of its own.
 */
package com.walletconnect;

public abstract class BaseMarker2 {



}
