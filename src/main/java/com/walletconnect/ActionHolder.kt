/*
 * Holds a TelegramNavigationLambda, exposed as an untyped one-argument function field.
 */
package com.walletconnect

class ActionHolder(action: TelegramNavigationLambda) {
    @JvmField
    val action: Function1<*, *> = action
}
