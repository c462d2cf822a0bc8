/*
 * Data binding for the employer notification settings screen: it links a view model's loading,
 * email, desc, enabledSave and telegram state flows to a title text, two inputs and a save button.
 * Each flow owns one bit of dirtyFlags, from 0x1 to 0x10; the view model variable owns 0x20 and a
 * full rebind owns 0x40. onFieldChange and setVariable set bits, and setVariable and invalidateAll
 * request a rebind. executeBindings takes and clears the bits, then updates only the views whose
 * bits were set. Header back and save clicks go to the view model.
 */
package com.walletconnect

import com.veltero.app.bindings.InputBindings

import com.veltero.app.bindings.ViewBindings

import androidx.databinding.ViewDataBindingKtx

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.veltero.app.generated.callback.HeaderAction
import com.veltero.app.generated.callback.OnClickListener
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsContract
import com.veltero.app.ui.views.HeaderView
import com.veltero.app.ui.views.InputView
import com.veltero.wallet.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class PayrollEmployerNotificationBinding private constructor(
    view: View,
    bindings: Array<Any?>,
) :
    PayrollEmployerChangeNotificationSettingsBinding(
        null,
        view,
        bindings[4] as MaterialTextView,
        bindings[1] as HeaderView,
        bindings[5] as MaterialButton,
    ),
    OnClickListener.Listener,
    HeaderAction.Listener {

    private val emailListener = EmailInverseListener(this)
    private val telegramListener = TelegramInverseListener(this)
    /**
     * Starts with every bit set; the invalidateAll call in init narrows it to 0x40 before any bind
     * runs.
     */
    private var dirtyFlags = -1L
    val emailInput: InputView
    val telegramInput: InputView
    private val saveClickCallback: OnClickListener
    private val headerActionCallback: HeaderAction

    /**
     * mapBindings fills eight slots from the view tree; slots 0 to 5 are read by the primary
     * constructor and init.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewsWithIds))

    init {
        titleView.tag = null
        headerView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        emailInput = bindings[2] as InputView
        emailInput.tag = null
        telegramInput = bindings[3] as InputView
        telegramInput.tag = null
        saveButton.tag = null
        // Storing the binding under R.id.dataBinding lets it be found again from the root view.
        view.setTag(R.id.dataBinding, this)
        saveClickCallback = OnClickListener(this, 2)
        headerActionCallback = HeaderAction(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        // The bits are read and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        val flags = synchronized(this) {
            val current = dirtyFlags
            dirtyFlags = 0L
            current
        }
        val viewModel = this.viewModel
        var notLoading = false
        var emailValue: String? = null
        var descriptionValue: ActionHolder? = null
        var saveEnabled = false
        var telegramValue: String? = null
        // Each inner mask joins one flow bit with 0x20 and 0x40, so setting a new view model
        // (flags 0x20) runs all five blocks and re-registers every flow.
        if ((flags and 0x7fL) != 0L) {
            if ((flags and 0x61L) != 0L) {
                val loading = viewModel?.loading
                // Registering under local id 0 routes later changes of this flow to onFieldChange
                // with id 0, which sets bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading)
                // safeUnbox turns null into false, so with no view model or no value notLoading is
                // true.
                notLoading = !ViewDataBinding.safeUnbox(loading?.value)
            }
            if ((flags and 0x62L) != 0L) {
                val email = viewModel?.email
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, email)
                emailValue = email?.value
            }
            if ((flags and 0x64L) != 0L) {
                val desc = viewModel?.desc
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, desc)
                descriptionValue = desc?.value
            }
            if ((flags and 0x68L) != 0L) {
                val enabledSave = viewModel?.enabledSave
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, enabledSave)
                saveEnabled = ViewDataBinding.safeUnbox(enabledSave?.value)
            }
            if ((flags and 0x70L) != 0L) {
                val telegram = viewModel?.telegram
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, telegram)
                telegramValue = telegram?.value
            }
        }
        if ((flags and 0x64L) != 0L) {
            val view = titleView
            val text: CharSequence
            if (descriptionValue != null) {
                val string = view.context.getString(R.string.change_notification_telegram_description)
                val spannable = SpannableString(string)
                text = spannable
                // For "Open bot here" with link "bot", the span runs from 5 to 13 − 5 = 8 and
                // covers "bot"; 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                val span = LinkClickSpan(descriptionValue)
                val link = view.context.getString(R.string.change_notification_telegram_description_text_link)
                spannable.setSpan(
                    span,
                    string.substringBefore(link).length,
                    string.length - string.substringAfter(link, string).length,
                    33
                )
            } else {
                text = ""
            }
            view.text = text
            // LinkMovementMethod is needed for clicks on the span to reach it.
            view.movementMethod = LinkMovementMethod.getInstance()
        }
        // Listeners are attached only on a full rebind (bit 0x40), not on each field change.
        if ((flags and 0x40L) != 0L) {
            headerView.bindBackAction(headerActionCallback)
            InputBindings.setTextWatcher(emailInput, emailListener)
            InputBindings.setTextWatcher(telegramInput, telegramListener)
            saveButton.setOnClickListener(saveClickCallback)
        }
        if ((flags and 0x62L) != 0L) {
            emailInput.setText(emailValue)
        }
        if ((flags and 0x70L) != 0L) {
            telegramInput.setText(telegramValue)
        }
        if ((flags and 0x68L) != 0L) {
            saveButton.isEnabled = saveEnabled
        }
        if ((flags and 0x61L) != 0L) {
            ViewBindings.setActive(saveButton, notLoading)
        }
    }

    /**
     * True while any dirty bit is set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 64L
        }
        requestRebind()
    }

    /**
     * Only a change to the whole value (fieldId 0) of one of the five registered flows marks its
     * bit; anything else returns false.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        val flag = when (localFieldId) {
            0 -> 0x1L
            1 -> 0x2L
            2 -> 0x4L
            3 -> 0x8L
            4 -> 0x10L
            else -> return false
        }
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or flag
        }
        return true
    }

    override fun _internalCallbackOnAction(sourceId: Int) {
        viewModel?.clickBack()
    }

    /**
     * The save button is the only click source, so sourceId is not examined.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        viewModel?.clickSave()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // An unknown variable id is ignored with false; id 22 stores the view model and marks bit
        // 0x20.
        if (22 == variableId) {
            viewModel = value as PayrollEmployerChangeNotificationSettingsContract.ViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            notifyPropertyChanged(22)
            requestRebind()
            return true
        }
        return false
    }

    /**
     * Maps the email and telegram view ids to binding slots 6 and 7 for mapBindings.
     */
    companion object {
        private val viewsWithIds = SparseIntArray().apply {
            put(R.id.email, 6)
            put(R.id.telegram, 7)
        }
    }
}
