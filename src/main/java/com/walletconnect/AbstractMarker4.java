/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package com.walletconnect;

public abstract class AbstractMarker4
{
}
