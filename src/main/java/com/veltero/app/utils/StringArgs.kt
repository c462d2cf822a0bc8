package com.veltero.app.utils

/**
 * Text given by resource ids and arguments, turned into a string against a Context by
 * `com.walletconnect.locale` (StringResource, IntPairArgs).
 */
interface StringArgs
