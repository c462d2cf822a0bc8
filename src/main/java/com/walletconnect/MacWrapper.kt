/*
 * Wraps one delegate object and an int param, with type choosing which role the methods serve: a
 * digest-based MAC, GMAC or KGMAC over a GCM or KGCM cipher, entropy supply, collision-checked
 * lookup tables, dialog building, or view and binding callbacks. Each constructor fixes type and
 * shapes delegate. Each method casts delegate to the class its role expects, so calling a method
 * outside the constructed role fails with ClassCastException. The meaning of param depends on the
 * role: key and output length, tag bits, table mask, theme id, list position or callback id.
 */
package com.walletconnect

import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertController
import com.veltero.app.bindings.EditListener
import com.veltero.app.bindings.OnItemSelectedListener
import com.veltero.app.bindings.OnTabItemSelect
import com.veltero.app.ui.views.ActionInputChanged
import com.veltero.app.ui.views.AfterTextChanged
import com.veltero.app.ui.views.HeaderAction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.veltero.app.generated.callback.ActionInputChanged as ActionInputChangedCallback
import com.veltero.app.generated.callback.AfterTextChanged as AfterTextChangedCallback
import com.veltero.app.generated.callback.EditListener as EditListenerCallback
import com.veltero.app.generated.callback.HeaderAction as HeaderActionCallback
import com.veltero.app.generated.callback.OnItemSelectedListener as OnItemSelectedListenerCallback
import com.veltero.app.generated.callback.OnTabItemSelect as OnTabItemSelectCallback

/**
 * Shared implementation for several roles; [type] selects which behaviour applies to [delegate].
 */
public open class MacWrapper(
    var param: Int, var type: Int, val delegate: Any?,
) : ActionInputChanged,
    AfterTextChanged,
    EditListener,
    HeaderAction,
    OnItemSelectedListener,
    ViewCommand,
    OnTabItemSelect,
    SelectionCursor,
    NodeEncoder,
    ValueEncoder,
    EntropySupplier,
    MessageAuthCode {

    /**
     * Lets an array be the delegate directly; the cast only selects the primary constructor.
     */
    constructor(param: Int, type: Int, delegate: Array<out Any?>) : this(param, type, delegate as Any?)

    /**
     * Digest MAC role (type 22): param is both the required key length and the output length in
     * computeMacWithKey and computeMac. A null digest fails at once with NullPointerException.
     */
    constructor(digest: DigestType?, param: Int) : this(
        param,
        22,
        Digests.create(digest ?: throw NullPointerException("digest == null"))
    )

    /**
     * GMAC role (type 19) with param fixed at 128, so getMacSize reports 16.
     */
    constructor(gcm: GcmCipher) : this(128, 19, gcm)

    constructor(param: Int, part: Part, ignored: Int) : this(param, part)

    constructor(first: Part, second: Part) : this(first, second, 0)

    constructor(param: Int, part: Part) : this(param, 12, arrayOf(part))

    constructor(first: Part, second: Part, ignored: Int) : this(62, 12, arrayOf(first, second))

    constructor(routes: ArrayList<*>) : this(0, 18, routes)

    /**
     * Lookup table role (type 16): param is the table size minus one and masks the key hash. There
     * is no probing, so each value must land in a slot of its own.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(values: Array<HashedValue>) : this(
        TableSizes.capacityFor(values.size) - 1,
        16,
        arrayOfNulls<HashedValue>(TableSizes.capacityFor(values.size))
    ) {

        for (value in values) {

            // Drops the low 6 hash bits, then masks. For example, if capacityFor gives 8, param is
            // 7, and a key hash of 200 lands at (200 ushr 6) and 7 = 3.
            val index = value.key.hashCode() ushr 6 and param
            val table = delegate as Array<HashedValue?>
            // A second key in the same slot is rejected rather than overwriting the first, and the
            // message names both keys.
            if (table[index] != null) {
                throw IllegalArgumentException(
                    "index " + index + " collision between values: ["
                            + table[index]!!.key + ", "
                            + value.key + ']'
                )
            } else {
                table[index] = value
            }
        }
    }

    /**
     * Same slot scheme for entries (type 14), sized by Capacities instead of TableSizes.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(entries: Array<HashedEntry>) : this(
        Capacities.capacityFor(entries.size) - 1,
        14,
        arrayOfNulls<HashedEntry>(Capacities.capacityFor(entries.size))
    ) {
        for (entry in entries) {

            val index = entry.key.hashCode() ushr 6 and (param)
            val table = delegate as Array<HashedEntry?>
            if (table[index] != null) {
                throw IllegalArgumentException(
                    "index " + index + " collision between values: ["
                            + table[index]!!.key + ", "
                            + entry.key + ']'
                )
            } else {
                table[index] = entry
            }
        }
    }

    /**
     * Dialog builder role (type 0): the theme is first resolved with 0, and the result is passed
     * on as the explicit theme id.
     */
    constructor(context: Context) : this(
        context,
        MenuPopupDialog.resolveDialogTheme(context, 0)
    )

    /**
     * param keeps the theme id as given and later themes the dialog in createDialog, while the
     * wrapped context gets the resolved theme.
     */
    constructor(context: Context, themeResId: Int) : this(
        themeResId,
        0,
        DialogParams(
            ContextThemeWrapper(
                context,
                MenuPopupDialog.resolveDialogTheme(context, themeResId)
            )
        )
    )

    fun computeMacWithKey(con_key: ByteArray, rcv: ByteArray): ByteArray {
        // Both checks run before any bytes reach the digest, so a rejected call leaves the digest
        // state untouched.
        if (con_key.size != param)
            throw IllegalArgumentException("wrong key length")
        if (rcv.size != 32)
            throw IllegalArgumentException("wrong address length")

        return computeMac(con_key, 3, rcv)
    }

    /**
     * Forwards param to the bottom sheet behaviour and returns true, so the long click counts as
     * handled.
     */
    override fun onLongClick(view: View): Boolean {
        (delegate as BottomSheetBehavior<*>).I(param)
        return true
    }

    fun computeMac(con_key: ByteArray, direction: Int, rcv: ByteArray): ByteArray {
        // Input order is fixed: the param and direction bytes first, then the key, then the
        // receiver bytes. Changing the order changes every MAC.
        val msgcount = EventLogger.toBytes(param, direction)
        (delegate as MessageDigester).update(msgcount, 0, msgcount.size)
        (delegate as MessageDigester).update(con_key, 0, con_key.size)
        (delegate as MessageDigester).update(rcv, 0, rcv.size)

        val macHash = ByteArray(param)
        // An extendable-output digest is asked for exactly param bytes. Any other digest writes
        // its result into the param-length buffer through doFinal.
        if (delegate is ExtendableOutput)
            (delegate as ExtendableDigest).finishOutput(0, macHash, param)
        else
            (delegate as MessageDigester).doFinal(macHash, 0)

        return macHash
    }

    /**
     * Turns the DialogParams delegate into a MenuPopupDialog themed with param, copying only the
     * fields that are set.
     */
    open fun createDialog(): MenuPopupDialog {
        val params = delegate as DialogParams
        val dialog = MenuPopupDialog(params.context, param)
        val controller = dialog.controller
        // A custom title view replaces both the title and the icon, which are then ignored.
        if (params.customTitleView != null) {
            controller.customTitleView = params.customTitleView
        } else {
            if (params.title != null) {
                controller.title = params.title
                controller.titleView?.setText(params.title)
            }
            if (params.icon != null) {
                controller.icon = params.icon
                controller.iconId = 0
                if (controller.iconView != null) {
                    controller.iconView?.setVisibility(View.VISIBLE)
                    controller.iconView?.setImageDrawable(params.icon)
                }
            }
        }
        if (params.message != null) {
            controller.message = params.message
            controller.messageView?.setText(params.message)
        }
        if (params.positiveButtonText != null) {
            controller.setButton(
                DialogInterface.BUTTON_POSITIVE,
                params.positiveButtonText,
                params.positiveButtonListener
            )
        }
        if (params.negativeButtonText != null) {
            controller.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                params.negativeButtonText,
                params.negativeButtonListener
            )
        }
        // The list view is built only when an adapter is supplied. The click listener and
        // single-choice mode are set on it before it goes to the controller.
        if (params.adapter != null) {
            val listView =
                params.inflater.inflate(controller.listLayout, null) as AlertController.RecycleListView
            controller.adapter = (params.adapter ?: DialogItemAdapter(
                params.context,
                if (params.isSingleChoice) controller.singleChoiceItemLayout else controller.listItemLayout,
                android.R.id.text1,
                null
            ))
            controller.checkedItem = params.checkedItem
            if (params.onClickListener != null) {
                listView.onItemClickListener =
                    DialogItemClickListener(0, params, controller)
            }
            if (params.isSingleChoice) {
                listView.choiceMode = ListView.CHOICE_MODE_SINGLE
            }
            controller.listView = listView
        }
        // Uses the supplied view instance, clearing the layout id and the custom spacing flag.
        if (params.view != null) {
            controller.view = params.view
            controller.viewLayoutResId = 0
            controller.viewSpacingSpecified = false
        }
        // Every dialog is cancelable, including by an outside touch, and any earlier cancel or
        // dismiss listener is cleared. Only the key listener comes from params.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        if (params.onKeyListener != null) {
            dialog.setOnKeyListener(params.onKeyListener)
        }
        return dialog
    }

    override fun entropySize(): Int {
        return param
    }

    override fun encode(node: NodeEntry) {
        ((delegate as EncoderBinding).encoder as NodeWriter).write(node).append(param)
    }

    override fun encode(value: ValueEntry) {
        ((delegate as EncoderBinding).encoder as ValueWriter).write(value).append(param)
    }

    /**
     * param acts as the current position in the list delegate. For example, position 2 of a
     * 3-element list still has a next item.
     */
    fun hasNext(): Boolean {
        return param < (delegate as List<*>).size
    }

    /**
     * Both branches reject params without an IV. The key and IV go to the cipher with true as the
     * first init argument, param as the size argument and null associated text.
     */
    override fun init(params: CipherParams) {
        when (type) {
            19 -> {
                if (params !is IvParams) {
                    throw IllegalArgumentException("GMAC requires ParametersWithIV")
                }

                val keyParam = params.iv
                (delegate as GcmCipher).init(true, AeadParams(params.parameters as KeyParams, param, keyParam, null))
            }
            else -> {
                if (params !is IvParams) {
                    throw IllegalArgumentException("KGMAC requires ParametersWithIV")
                }

                val keyParam = params.iv
                (delegate as KgcmCipher).init(true, AeadParams(params.parameters as KeyParams, param, keyParam, null))
            }
        }
    }

    /**
     * Type 3 routes to the action-input listener and every other type to the header-action
     * listener, each receiving param as the id.
     */
    override fun onAction() {
        when (type) {
            3 -> (delegate as ActionInputChangedCallback.Listener)._internalCallbackOnAction1(param)
            else -> (delegate as HeaderActionCallback.Listener)._internalCallbackOnAction(param)
        }
    }

    override fun onChange(text: String) {
        (delegate as AfterTextChangedCallback.Listener)._internalCallbackOnChange1(param, text)
    }

    override fun onEvent(text: String) {
        (delegate as EditListenerCallback.Listener)._internalCallbackOnEvent(param, text)
    }

    override fun getAlgorithmName(): String {
        return when (type) {
            19 -> TextUtil.appendAndFinish((delegate as GcmCipher).cipher, StringBuilder(), "-GMAC")
            else -> TextUtil.appendAndFinish((delegate as KgcmCipher).cipher, StringBuilder(), "-KGMAC")
        }
    }

    override fun onItemSelect(selectedItem: Int) {
        (delegate as OnTabItemSelectCallback.Listener)._internalCallbackOnItemSelect(param, selectedItem)
    }

    override fun onItemSelectedListener(selectedItem: Int) {
        (delegate as OnItemSelectedListenerCallback.Listener)._internalCallbackOnItemSelectedListener(param, selectedItem)
    }

    /**
     * Returns param bits rounded up to whole bytes; for example, 256 gives 32 bytes and 257 gives
     * 33. A CustomSecureRandom is filled with nextBytes, and any other random uses generateSeed.
     */
    override fun getEntropy(): ByteArray {
        val source = delegate as RandomEntropySource
        return if (source.random !is CustomSecureRandom) {
            source.random.generateSeed((param + 7) / 8)
        } else {
            val bytes = ByteArray((param + 7) / 8)
            source.random.nextBytes(bytes)
            bytes
        }
    }

    /**
     * Integer division drops a partial byte; for example, 130 bits gives 16.
     */
    override fun getMacSize(): Int {
        return param / 8
    }

    override fun reset() {
        when (type) {
            19 -> (delegate as GcmCipher).reset(true)
            else -> (delegate as KgcmCipher).reset()
        }
    }

    override fun update(b: Byte) {

        // GCM collects associated data one byte at a time into a 16-byte block. Each full block is
        // XORed into the running hash, passed through the cipher's multiplier and added to
        // aadLength, and then the position restarts at 0.
        when (type) {
            19 -> {
                val c = delegate as GcmCipher
                c.checkStatus()
                val block = c.aadBlock
                val i = c.aadBlockPos
                block[i] = b
                c.aadBlockPos = i + 1
                if (c.aadBlockPos == 16) {
                    val hash = c.aadHash
                    ByteArrays.xorInto(hash, block)
                    c.multiplier.multiply(hash)
                    c.aadBlockPos = 0
                    c.aadLength += 16
                }
            }

            else -> (delegate as KgcmCipher).aadStream.write(b.toInt())
        }
    }

    override fun update(buf: ByteArray, off: Int, len: Int) {

        when (type) {
            // The cipher method takes its arguments in offset, buffer, length order.
            19 -> (delegate as GcmCipher).processAadBytes(off, buf, len)
            else -> (delegate as KgcmCipher).processAadBytes(off, buf, len)
        }
    }

    override fun doFinal(out: ByteArray, outOff: Int): Int {

        return when (type) {
            // A CipherTextException from either cipher becomes an IllegalStateException carrying
            // its text.
            19 -> try {
                (delegate as GcmCipher).doFinal(out, outOff)
            } catch (e: CipherTextException) {
                throw IllegalStateException(e.toString())
            }
            else -> try {
                (delegate as KgcmCipher).doFinal(out, outOff)
            } catch (e: CipherTextException) {
                throw IllegalStateException(e.toString())
            }
        }
    }
}
