/*
 * Builds a ui5 from the given context, destination, arguments, host lifecycle state and view
 * model, giving each entry a fresh random UUID string as its id and passing null as the last
 * argument.
 */
package com.walletconnect

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import java.util.UUID

object BackStackEntryFactory {
    @JvmStatic
    fun a(
        context: Context?,
        destination: oj5,
        arguments: Bundle?,
        hostLifecycleState: Lifecycle.State,
        viewModel: hj5?
    ) = ui5(
        context,
        destination,
        arguments,
        hostLifecycleState,
        viewModel,
        UUID.randomUUID().toString(),
        null
    )
}
