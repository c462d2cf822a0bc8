package com.walletconnect

import java.lang.ref.WeakReference

/**
 * The tag stays strongly held even after the RealCall referent is collected.
 */
class TaggedWeakReference(referent: RealCall, val tag: Any?) : WeakReference<RealCall>(referent)
