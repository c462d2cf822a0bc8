/*
 * Abstract IOException base that only passes its optional message upward.
 */
package com.walletconnect

import java.io.IOException

public abstract class BaseIOException public constructor(message: kotlin.String?) : IOException(message)
