/*
 * Binds one wallet card's views to a WalletMainDataItem and routes its button clicks to
 * WalletMainDataListeners. Setters record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits, derives the display values from
 * the item, and writes them to the views only when the item or full-rebind bit is set. Click
 * listeners are attached only on a full rebind. Each click carries a source id that
 * _internalCallbackOnClick maps to one listener method, read at click time, so changing listeners
 * needs no view update.
 */
package com.walletconnect

import com.veltero.app.bindings.ViewBindings

import com.veltero.app.bindings.TextBindings

import androidx.databinding.ViewDataBinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.veltero.app.generated.callback.OnClickListener
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainDataItem
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainDataListeners
import com.veltero.wallet.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/**
 * Slots of bindings follow mapBindings order. Slot 0, the ConstraintLayout, and slot 2, the
 * ProgressBar, are handled in init; the other listed slots go to the superclass's view fields.
 */
class WalletMainItemBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : WalletMainDataBinding(null, root, bindings[1] as MaterialTextView?, bindings[3] as ShapeableImageView?, bindings[11] as AppCompatImageView?, bindings[12] as MaterialTextView?, bindings[5] as ShapeableImageView?, bindings[6] as ShapeableImageView?, bindings[8] as AppCompatImageView?, bindings[7] as AppCompatImageView?, bindings[9] as AppCompatImageView?, bindings[10] as MaterialTextView?, bindings[4] as MaterialTextView?),
    OnClickListener.Listener {
    val loadingProgress: ProgressBar
    /**
     * Each callback wraps this binding with the source id given in init, and every click comes
     * back through _internalCallbackOnClick.
     */
    val mBridgeCallback: OnClickListener
    val mOpenWebCallback: OnClickListener
    val mSendCallback: OnClickListener
    val mShowBalanceCallback: OnClickListener
    val mReceiveCallback: OnClickListener
    val mCopyAddressCallback: OnClickListener
    val mSwapCallback: OnClickListener
    val mCopyCallback: OnClickListener

    /**
     * Both are read without the lock, in executeBindings and at click time; only the dirty bits
     * are guarded.
     */
    private var mItem: WalletMainDataItem? = null
    private var mListeners: WalletMainDataListeners? = null

    // bit 0: listeners, bit 1: item, bit 2: full rebind
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills a 16-slot array; the views listed in sViewsWithIds take slots 13 to 15.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 16, null, sViewsWithIds))

    override fun executeBindings() {
        // Flags are taken and cleared in one locked step, so a setter running during binding sets
        // its bit for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val item = mItem
        // The mask 6 is the item bit (2) plus the full-rebind bit (4), so invalidateAll also
        // recomputes everything taken from the item.
        val itemFlags = dirtyFlags and 6L
        var enableSwap = false
        var showBalance = false
        var enableBridge = false
        var balanceIcon: Drawable? = null
        var balanceTooltip: String? = null
        var walletAddress: String? = null
        var addressMissing = false
        var hasNetworks = false
        if (itemFlags != 0L) {
            var networks: List<BalanceNetworkEntity>? = null
            var wallet: WalletDataEntity? = null
            if (item != null) {
                networks = item.networks
                enableSwap = item.enableSwap
                showBalance = item.showBalance
                wallet = item.wallet
                enableBridge = item.enableBridge
            }
            if (itemFlags != 0L) {
                // 5392 (0x1510) adds bits 4, 8, 10 and 12; 2696 (0xA88) adds bits 3, 7, 9 and 11.
                // Only the first contains the 0x110 bits tested below, so balanceInUsd is read
                // only when showBalance is true.
                dirtyFlags = dirtyFlags or if (showBalance) 5392L else 2696L
            }
            // Null networks count as zero, which leaves hasNetworks false and disables the send,
            // receive and swap controls.
            val networkCount = networks?.size ?: 0
            balanceIcon = if (showBalance) androidx.appcompat.content.res.AppCompatResources.getDrawable(balanceVisibilityBtn.context, R.drawable.ic_eye)
            else androidx.appcompat.content.res.AppCompatResources.getDrawable(balanceVisibilityBtn.context, R.drawable.ic_eye_closed)
            balanceTooltip = if (showBalance) balanceVisibilityBtn.resources.getString(R.string.hide_balance)
            else balanceVisibilityBtn.resources.getString(R.string.show_balance)
            walletAddress = wallet?.publicKey8
            hasNetworks = networkCount > 0
            addressMissing = walletAddress == null
            if ((dirtyFlags and 6L) != 0L) {
                dirtyFlags = dirtyFlags or if (addressMissing) 64L else 32L
            }
        }
        var balanceInUsd: String? = null
        var balanceEmpty = false
        if ((dirtyFlags and 0x110L) != 0L) {
            balanceInUsd = item?.balanceInUsd
            // Only a non-null empty string counts as empty, so a null balance never turns on the
            // spinner.
            if ((dirtyFlags and 0x10L) != 0L && balanceInUsd != null) {
                balanceEmpty = balanceInUsd.isEmpty()
            }
        }
        val itemChanged = dirtyFlags and 6L
        if (itemChanged != 0L) {
            // A wallet without a publicKey8, or an item without a wallet, shows an empty address
            // instead of null.
            if (addressMissing) {
                walletAddress = ""
            }
        } else {
            walletAddress = null
        }
        var showLoading = false
        if (itemChanged != 0L) {
            // Example: with showBalance true and balanceInUsd "", the spinner shows. With
            // showBalance false, the spinner is hidden and the mask below replaces whatever
            // balance the item holds.
            showLoading = if (showBalance) balanceEmpty else false
            if (!showBalance) {
                balanceInUsd = "*******"
            }
        } else {
            balanceInUsd = null
        }
        // View writes depend only on the item and full-rebind bits; a pass caused only by setting
        // listeners (bit 1) changes no view.
        if (itemChanged != 0L) {
            TextBindings.setText(balanceBlurValue, balanceInUsd)
            balanceVisibilityBtn.setImageDrawable(balanceIcon)
            // its word beside it says what a tap does, as its tooltip
            balanceVisibilityBtn.contentDescription = balanceTooltip
            TextBindings.setText(root.findViewById(R.id.balanceVisibilityLabel), balanceTooltip)
            ViewBindings.setVisible(bridgeBtnProgress, enableBridge)
            // Visibility comes from the enable flags while enabled state comes from hasNetworks,
            // so a button can be visible yet disabled.
            bridgeBtnProgress.isEnabled = hasNetworks
            ViewBindings.setVisible(bridgeLabel, enableBridge)
            ViewBindings.setVisible(loadingProgress, showLoading)
            sendBtnProgress.isEnabled = hasNetworks
            sendName.isEnabled = hasNetworks
            ViewBindings.setVisible(swapBtn, enableSwap)
            swapBtn.isEnabled = hasNetworks
            ViewBindings.setVisible(swapBtnProgress, enableSwap)
            // The view named wallletBalanceInUsd is given the wallet address text.
            TextBindings.setText(wallletBalanceInUsd, walletAddress)
            // View.tooltipText needs API 26, so older builds get the text only through
            // contentDescription and the label.
            if (ViewDataBinding.getBuildSdkInt() >= 26) {
                balanceVisibilityBtn.tooltipText = balanceTooltip
            }
        }
        // Only the full-rebind bit, set by invalidateAll from init, attaches listeners. The
        // callback objects never change, so later passes don't need to attach them again.
        if ((dirtyFlags and 4L) != 0L) {
            balanceVisibilityBtn.setOnClickListener(mShowBalanceCallback)
            bridgeBtnProgress.setOnClickListener(mBridgeCallback)
            copyAddressBtn.setOnClickListener(mCopyCallback)
            // By source id, sendBtn calls clickOpenWeb, sendBtnProgress calls clickReceive and
            // sendName calls clickSend.
            sendBtn.setOnClickListener(mOpenWebCallback)
            sendBtnProgress.setOnClickListener(mReceiveCallback)
            sendName.setOnClickListener(mSendCallback)
            swapBtn.setOnClickListener(mSwapCallback)
            wallletBalanceInUsd.setOnClickListener(mCopyAddressCallback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts, including the initial value of -1 before the first pass.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than OR-ing into them; bit 4 alone is enough because
            // every mask tested in executeBindings includes it.
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, changed: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false
    }

    // 13: listeners, 9: item
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returning false for an unknown id tells the caller that this binding did not take the
        // variable.
        var variableSet = true
        when (variableId) {
            13 -> {
                mListeners = variable as WalletMainDataListeners?
                synchronized(this) {
                    // Bit 0 only marks the listeners as changed; executeBindings reads nothing for
                    // it, because clicks read mListeners directly.
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                notifyPropertyChanged(13)
                requestRebind()
            }
            9 -> {
                setItem(variable as WalletMainDataItem?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * A null item still rebinds, with defaults: balance masked, closed-eye icon, address cleared,
     * and the network-dependent buttons disabled.
     */
    override fun setItem(Item: WalletMainDataItem?) {
        mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * sourceId matches the id given to each OnClickListener in init, and ids 2 and 3 both copy the
     * address. With no listeners set, a click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Ids outside 1 to 8 match no branch and are ignored.
        when (sourceId) {
            1 -> {
                val listeners = mListeners
                if (listeners != null) {
                    listeners.clickShowBalance()
                }
            }
            2 -> {
                val listeners = mListeners
                if (listeners != null) {
                    listeners.clickCopyWalletAddress()
                }
            }
            3 -> {
                val listeners1 = mListeners
                if (listeners1 != null) {
                    listeners1.clickCopyWalletAddress()
                }
            }
            4 -> {
                val listeners2 = mListeners
                if (listeners2 != null) {
                    listeners2.clickOpenWeb()
                }
            }
            5 -> {
                val listeners3 = mListeners
                if (listeners3 != null) {
                    listeners3.clickSend()
                }
            }
            6 -> {
                val listeners4 = mListeners
                if (listeners4 != null) {
                    listeners4.clickReceive()
                }
            }
            7 -> {
                val listeners5 = mListeners
                if (listeners5 != null) {
                    listeners5.clickSwap()
                }
            }
            8 -> {
                val listeners6 = mListeners
                if (listeners6 != null) {
                    listeners6.clickBridge()
                }
            }
        }
    }

    /**
     * Tags left by mapBindings are cleared, the binding is stored on the root, and the callbacks
     * are created before invalidateAll requests the first full pass that attaches them.
     */
    init {
        balanceBlurValue.setTag(null)
        balanceVisibilityBtn.setTag(null)
        bridgeBtnProgress.setTag(null)
        bridgeLabel.setTag(null)
        copyAddressBtn.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        loadingProgress = bindings[2] as ProgressBar
        loadingProgress.setTag(null)
        sendBtn.setTag(null)
        sendBtnProgress.setTag(null)
        sendName.setTag(null)
        swapBtn.setTag(null)
        swapBtnProgress.setTag(null)
        wallletBalanceInUsd.setTag(null)
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this)
        mBridgeCallback = OnClickListener(this, 0x8)
        mOpenWebCallback = OnClickListener(this, 0x4)
        mSendCallback = OnClickListener(this, 0x5)
        mShowBalanceCallback = OnClickListener(this, 0x1)
        mReceiveCallback = OnClickListener(this, 0x6)
        mCopyAddressCallback = OnClickListener(this, 0x2)
        mSwapCallback = OnClickListener(this, 0x7)
        mCopyCallback = OnClickListener(this, 0x3)
        invalidateAll()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.buttonsContainer, 0xd)
            sViewsWithIds.put(R.id.sendName, 0xe)
            sViewsWithIds.put(R.id.receiveName, 0xf)
        }
    }
}
