/*
 * Marker interface that is a Closeable and adds no methods of its own.
 */
package com.walletconnect;

import java.io.Closeable;

public interface ResourceHandle extends Closeable {}
