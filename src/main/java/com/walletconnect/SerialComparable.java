/*
 * Marker combining Serializable and Comparable with no members of its own.
 */
package com.walletconnect;

import java.io.Serializable;

public interface SerialComparable extends Serializable, Comparable {}
