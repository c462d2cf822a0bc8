/*
 * Routes values from a flow to one of several UI targets, with the integer kind choosing both the
 * target's type and what happens to each emitted value. emit dispatches by kind: it forwards send
 * payloads to a channel, pushes item lists through handleItemValues, and sends copy requests
 * through handleCopyItem, which writes to or clears the clipboard. It also shares a text link,
 * saves a bitmap to the image store, or passes a web navigation event on. getFunctionDelegate
 * describes the target member for the same kind, and equals and hashCode are both built on that
 * description.
 */
package com.walletconnect

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import com.veltero.app.ui.fragment.sendLink.SendLinkFragment
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyFragment
import com.veltero.app.ui.fragment.web.pager.WebNavigationEvent
import com.veltero.app.ui.fragment.web.pager.WebPagerFragment
import com.veltero.app.ui.model.interfaces.CopyItem
import com.veltero.wallet.R
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The unchecked casts on target and on emitted values rely on kind matching the target's real
 * type; a mismatched pair fails with a ClassCastException only when a value first arrives.
 */
@Suppress("UNCHECKED_CAST")
class CollectorAdapter(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?>, FunctionAdapter {

    /**
     * Kinds 2, 4, 5, 6 and 8 each go to their own holder's setItems; every other kind, which
     * includes 10 from emit, reaches the updateItems branch on RecoveryPhraseHolder.
     */
    fun handleItemValues(list: List<*>) {
        // Casting to List<Nothing> lets one list be passed to setItems of any element type, so the
        // elements themselves are not checked here.
        val items = list as List<Nothing>
        when (kind) {
            2 -> (target as ItemNumberInSeedDelegate).setItems(items)
            4 -> (target as HomeItemsHolder).setItems(items)
            5 -> (target as HomeWalletAdapter).setItems(items)
            6 -> (target as PayrollItemsHolder).setItems(items)
            8 -> (target as SwapItemsHolder).setItems(items)
            else -> (target as RecoveryPhraseHolder).updateItems(items)
        }
    }

    /**
     * Kind 1 treats the target as a bottom sheet, and any other kind (3 from emit) treats it as
     * BaseViewModelFragment. In both branches Clear empties the clipboard, while Data copies the
     * value and shows a popup.
     */
    fun handleCopyItem(item: CopyItem) {
        when (kind) {
            1 -> {
                val fragment = target as BaseBottomSheetFragment
                // If the service lookup yields null or another type, the safe cast gives null and
                // every later manager call is skipped through ?., while the popup is still shown.
                val manager = fragment.activityContext.getSystemService("clipboard") as? ClipboardManager
                if (item is CopyItem.Clear) {
                    // clearPrimaryClip exists only from API 28, so older versions instead
                    // overwrite the clipboard with a blank plain-text clip.
                    if (Build.VERSION.SDK_INT >= 28) {
                        manager?.clearPrimaryClip()
                    } else {
                        manager?.setPrimaryClip(ClipData.newPlainText("", ""))
                    }
                } else if (item is CopyItem.Data) {
                    // The resolved title is used both as the clip label and as the popup text.
                    val string = fragment.getString(item.title.stringRes, item.title.stringRes)
                    val clip = ClipData.newPlainText(string, item.value)
                    manager?.setPrimaryClip(clip)
                    // While the sheet is visible the popup anchors on its root view; otherwise it
                    // falls back to the activity's placeholder view, so the popup still has an
                    // anchor.
                    val rootView: View = if (fragment.isVisible) {
                        fragment.requireView().rootView
                    } else {
                        fragment.activityContext.findViewById(R.id.activity_placeholder)
                    }
                    fragment.activityContext.showPopUp(rootView, string, true)
                }
            }

            else -> {
                val fragment = target as BaseViewModelFragment
                val manager = fragment.activityContext.getSystemService("clipboard") as? ClipboardManager
                if (item is CopyItem.Clear) {
                    val message = item.message
                    // With no message there is no dialog, and the clipboard is cleared right away
                    // below.
                    if (message != null) {
                        // Ask for confirmation first; the dialog listeners clear the clipboard
                        val builder = AlertDialog.Builder(fragment.requireContext())
                        val context = fragment.requireContext()
                        // Returning here leaves the clearing to the dialog, so the code after this
                        // block runs only when message is null.
                        if (builder.setMessage(context.getString(message.stringRes, message.formatArg))
                                .setPositiveButton(R.string.yes, ConfirmClearListener(manager, item, fragment))
                                .setNegativeButton(R.string.no, DeclineClearListener(item, fragment))
                                .show() != null
                        ) {
                            return
                        }
                    }
                    if (Build.VERSION.SDK_INT >= 28) {
                        manager?.clearPrimaryClip()
                    } else {
                        manager?.setPrimaryClip(ClipData.newPlainText("", ""))
                    }
                } else if (item is CopyItem.Data) {
                    // This matches the sheet branch, except that the popup always anchors on the
                    // fragment's own view; requireView throws if the fragment has none.
                    val string = fragment.getString(item.title.stringRes, item.title.stringRes)
                    val clip = ClipData.newPlainText(string, item.value)
                    manager?.setPrimaryClip(clip)
                    val activityContext = fragment.activityContext
                    val view = fragment.requireView()
                    activityContext.showPopUp(view, string, true)
                }
            }
        }
    }

    /**
     * Each kind casts value to the one type it expects. For example, kind 7 needs a String link,
     * and a List would throw here.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 suspends inside the channel's send, so the emitting flow waits for as long as
            // that send takes.
            0 -> (target as SendDelegateImpl).channel.send(value as SendPayload)
            1 -> handleCopyItem(value as CopyItem)
            2 -> handleItemValues(value as List<*>)
            3 -> handleCopyItem(value as CopyItem)
            4 -> handleItemValues(value as List<*>)
            5 -> handleItemValues(value as List<*>)
            6 -> handleItemValues(value as List<*>)
            7 -> {
                val link = value as String
                val fragment: Fragment = target as SendLinkFragment
                // The link is sent as plain text through ACTION_SEND inside a chooser titled
                // "Select app"; requireActivity throws if the fragment is detached.
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.TEXT", link)
                intent.addFlags(1)
                fragment.requireActivity().startActivity(Intent.createChooser(intent, "Select app"))
            }

            8 -> handleItemValues(value as List<*>)
            9 -> {
                val bitmap = value as Bitmap
                val fragment = target as PrivateKeyFragment
                // The bitmap is inserted into the shared image store with the current time in
                // milliseconds as its title and no description. The popup below follows the
                // insert.
                MediaStore.Images.Media.insertImage(
                    fragment.requireContext().contentResolver,
                    bitmap,
                    System.currentTimeMillis().toString(),
                    null
                )
                val activityContext = FragmentUtils.activityContext(fragment)
                val view = fragment.requireView()
                val string = fragment.getString(R.string.saved_in_gallery)
                activityContext.showPopUp(view, string, true)
            }

            // Kind 10 reaches the RecoveryPhraseHolder branch in handleItemValues.
            10 -> handleItemValues(value as List<*>)
            else -> (target as WebPagerFragment).handleNavigation(value as WebNavigationEvent)
        }
    }

    /**
     * Only another collector that is also a FunctionAdapter can match, and the match depends on
     * equal function delegates. Two adapters with the same target and kind are therefore equal if
     * the delegate types define equality on those fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Builds a fresh description on each call: the target, its declaring class, the member name,
     * and its JVM signature. Any kind outside 0–10 describes executeEvent on WebPagerFragment.
     */
    override fun getFunctionDelegate(): FunctionDelegate {
        return when (kind) {
            // Only kind 0 uses ReflectiveCallable; its signature adds a Continuation parameter and
            // an Object return, which is the JVM shape of a suspend send.
            0 -> ReflectiveCallable(
                2,
                target as SendDelegate,
                SendDelegate::class.java,
                "send",
                "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0
            )

            1 -> FunctionReferenceHolder(
                target as BaseBottomSheetFragment,
                BaseBottomSheetFragment::class.java,
                "copyToClipboard",
                "copyToClipboard(Lcom/veltero/app/ui/model/interfaces/CopyItem;)V"
            )

            2 -> FunctionReferenceHolder(
                target as ItemNumberInSeedDelegate,
                ItemNumberInSeedDelegate::class.java,
                "setItemValues",
                "setItemValues(Ljava/util/List;)V"
            )

            3 -> FunctionReferenceHolder(
                target as BaseViewModelFragment,
                BaseViewModelFragment::class.java,
                "copyToClipboard",
                "copyToClipboard(Lcom/veltero/app/ui/model/interfaces/CopyItem;)V"
            )

            4 -> FunctionReferenceHolder(
                target as HomeItemsHolder,
                HomeItemsHolder::class.java,
                "setItemValues",
                "setItemValues(Ljava/util/List;)V"
            )

            5 -> FunctionReferenceHolder(
                target as HomeWalletAdapter,
                HomeWalletAdapter::class.java,
                "setItemValues",
                "setItemValues(Ljava/util/List;)V"
            )

            6 -> FunctionReferenceHolder(
                target as PayrollItemsHolder,
                PayrollItemsHolder::class.java,
                "setItemValues",
                "setItemValues(Ljava/util/List;)V"
            )

            7 -> FunctionReferenceHolder(
                target as SendLinkFragment,
                SendLinkFragment::class.java,
                "sendLink",
                "sendLink(Ljava/lang/String;)V"
            )

            8 -> FunctionReferenceHolder(
                target as SwapItemsHolder,
                SwapItemsHolder::class.java,
                "setItemValues",
                "setItemValues(Ljava/util/List;)V"
            )

            9 -> FunctionReferenceHolder(
                target as PrivateKeyFragment,
                PrivateKeyFragment::class.java,
                "clickSave",
                "clickSave(Landroid/graphics/Bitmap;)V"
            )

            10 -> FunctionReferenceHolder(
                target as RecoveryPhraseHolder,
                RecoveryPhraseHolder::class.java,
                "setValues",
                "setValues(Ljava/util/List;)V"
            )

            else -> FunctionReferenceHolder(
                target as WebPagerFragment,
                WebPagerFragment::class.java,
                "executeEvent",
                "executeEvent(Lcom/veltero/app/ui/fragment/web/pager/WebNavigationEvent;)V"
            )
        }
    }

    /**
     * Derived from the same delegate as equals, so adapters that are equal also share a hash code.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
