/*
 * Declares a final class with no fields, methods or behaviour.
 */
package com.walletconnect;

public final class EmptyMarker3
{
}
