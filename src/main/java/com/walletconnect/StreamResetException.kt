package com.walletconnect

import java.io.IOException
import kotlin.jvm.internal.Intrinsics
import okhttp3.internal.http2.ErrorCode

/**
 * Thrown when a stream was reset with the given error code.
 */
class StreamResetException(val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
