/*
 * Weakly holds an OkHttp call beside a strongly held tag.
 */
package com.walletconnect

import java.lang.ref.WeakReference
import okhttp3.internal.connection.RealCall

class TaggedWeakReference(referent: RealCall, val tag: Any?) : WeakReference<RealCall>(referent)
