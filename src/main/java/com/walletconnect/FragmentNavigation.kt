package com.walletconnect

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.veltero.app.ui.fragment.base.interfaces.ExtraValueData
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.interfaces.CopyItem
import com.veltero.app.ui.model.interfaces.ModelErrorHolder
import com.veltero.wallet.R
import java.util.concurrent.CancellationException

// What the base screens do with the events of their view models (see BaseViewModel).

private val navigationMapper = ObjectMapper().registerKotlinModule()

fun Fragment.requireBaseActivity(): BaseActivity2 = requireActivity() as BaseActivity2

/**
 * Opens [actionId], an action of the current destination or a destination of the graph, in
 * [controller] (this screen's own when null) with [data] as its DATA_VALUE argument; [popUpResId]
 * is popped up to first when it is on the back stack. Anything else shows the data error.
 */
fun Fragment.openDestination(actionId: Int, popUpResId: Int?, data: Any?, controller: NavController?) {
    val navController = controller ?: findNavController()
    // ExtraValueData's entries become arguments of their own (strings as they are), as the sheets' EXTRA_KEY_VALUE
    val args = if (data is ExtraValueData) Bundle().apply {
        data.hashMap.forEach { (key, value) -> putString(key, value as? String ?: navigationMapper.writeValueAsString(value)) }
    } else dataBundle(data?.let { navigationMapper.writeValueAsString(it) })
    val popUpTo = popUpResId?.takeIf { id -> navController.currentBackStack.value.any { it.destination.id == id } } ?: -1
    val known = navController.currentDestination?.getAction(actionId) != null || navController.graph.findNode(actionId) != null
    if (known) {
        navController.navigate(actionId, args, slideNavOptions(popUpTo))
    } else {
        requireBaseActivity().showPopUp(requireView(), getString(R.string.error_data), false)
    }
}

fun Fragment.openDestination(event: NavigationEvent) =
    openDestination(event.actionId, event.popUpResId, event.data, event.controllerId?.let { requireBaseActivity().hostNavController(it) })

/** Slides in from the right (back: from the left), popping up to [popUpTo] (-1: nothing) first. */
fun slideNavOptions(popUpTo: Int): NavOptions = NavOptions.Builder()
    .setPopUpTo(popUpTo, false)
    .setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left)
    .setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right)
    .build()

/** Back to the request's destination, or up its count of screens (one by default). */
fun Fragment.goBack(request: NavigationRequest) {
    val navController = findNavController()
    request.destinationId?.let { navController.popBackStack(it, false) }
        ?: repeat(request.popCount ?: 1) { navController.navigateUp() }
}

/** Opens [webData] in the browser tab: back to the main screen, which takes it as "general_browser_event". */
fun Fragment.openWebPage(webData: WebData) {
    val activity = requireBaseActivity()
    activity.navController.popBackStack(R.id.generalFragment, false)
    activity.supportFragmentManager.setFragmentResult("general_browser_event", dataBundle(navigationMapper.writeValueAsString(webData)))
}

/** Copies the item's value with its title as the notice, or clears the clipboard ([CopyItem.Clear]). */
fun Fragment.copyToClipboard(item: CopyItem) {
    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    when (item) {
        is CopyItem.Data -> {
            clipboard.setPrimaryClip(ClipData.newPlainText(requireContext().locale(item.title), item.value))
            requireBaseActivity().showPopUp(popUpAnchor(), requireContext().locale(item.title), true)
        }
        is CopyItem.Clear -> {
            clipboard.clearPrimaryClip()
            item.message?.let { requireBaseActivity().showPopUp(popUpAnchor(), requireContext().locale(it), true) }
            if (item.close) goBack(NavigationRequest(null, null))
        }
    }
}

/**
 * Shows the error: its message, else the text for its throwable (none for a cancelled coroutine),
 * else its resource text.
 */
fun Fragment.showErrorPopUp(event: ModelErrorHolder.ErrorHolder) {
    val activity = requireBaseActivity()
    val msg = event.msg
        ?: event.throwable?.let { if (it is CancellationException) null else activity.getErrorLocalization(it) }
        ?: event.msgResArg?.let { activity.locale(it) }
    msg?.let { activity.showPopUp(popUpAnchor(), it, false) }
}

private fun Fragment.popUpAnchor(): View =
    if (isVisible) requireView().rootView else requireBaseActivity().findViewById(R.id.activity_placeholder)
