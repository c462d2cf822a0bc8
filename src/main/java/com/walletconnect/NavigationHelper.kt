package com.walletconnect

import com.veltero.app.ui.model.interfaces.ModelOperationHolder
import java.math.BigInteger
import java.security.MessageDigest
import org.web3j.utils.Numeric

/** Opens [actionId] (an action or a destination) with [arguments]; see ModelOperationHolder.nextFragment. */
fun ModelOperationHolder.navigateTo(actionId: Int, arguments: Any? = null, placeholder: Int? = null, popUpResId: Int? = null) =
    nextFragment(actionId, arguments, placeholder, popUpResId)

/** Goes back to [destinationId], or [count] screens (one by default). */
fun ModelOperationHolder.navigateBack(destinationId: Int? = null, count: Int? = null) =
    previousFragment(destinationId, count)

/** navigateBack with the bits of [mask] marking the parameters left at their default (1 destination, 2 count). */
fun navigateBack(mask: Int, viewModel: ModelOperationHolder, destinationId: Int?, count: Int?) =
    NavigationHelper.navigateBack(mask, viewModel, destinationId, count)

/** Helpers for view models and bindings, callable from Java. */
object NavigationHelper {

    /**
     * navigateTo in static form. The bits of [mask] mark the parameters left at their default,
     * null (2 args, 4 placeholder, 8 popUpResId).
     */
    @JvmStatic
    @JvmOverloads
    fun navigate(viewModel: ModelOperationHolder, actionId: Int, args: Any? = null, placeholder: Int? = null, popUpResId: Int? = null, mask: Int = 0) =
        viewModel.navigateTo(
            actionId,
            args.takeIf { mask and 2 == 0 },
            placeholder.takeIf { mask and 4 == 0 },
            popUpResId.takeIf { mask and 8 == 0 },
        )

    /** navigateBack in static form, with the default-parameter [mask] (1 destination, 2 count). */
    @JvmStatic
    fun navigateBack(mask: Int, viewModel: ModelOperationHolder, destinationId: Int?, count: Int?) =
        viewModel.navigateBack(destinationId.takeIf { mask and 1 == 0 }, count.takeIf { mask and 2 == 0 })

    @JvmStatic
    fun navigateBack(viewModel: ModelOperationHolder) = viewModel.navigateBack()

    /** A hex quantity ("0x1f") as a number, null when it is not one. */
    @JvmStatic
    fun parseBigInteger(hex: String): BigInteger? = runCatching { Numeric.toBigInt(hex) }.getOrNull()

    /** SHA-256 of [value] (UTF-8) as lowercase hex; the PIN is stored this way (SecurePreferenceHasher). */
    @JvmStatic
    fun hash(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The first and last six characters of [value], joined by an ellipsis. */
    @JvmStatic
    fun shortAddress(value: String): String =
        if (value.length <= 12) value else value.take(6) + "..." + value.takeLast(6)
}
