/*
 * A named, concrete list of swap token strings, kept from shrinking.
 */
package com.veltero.app.usecases.cache

import androidx.annotation.Keep

@Keep
class SwapTokens : ArrayList<String>()
