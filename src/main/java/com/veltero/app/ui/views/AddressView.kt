/*
 * Custom address field with clear, paste and create buttons, a hint and a validation message,
 * drawn on a rounded background. Text edits, setAddress, setAddressType and focus changes all lead
 * to updateState, which rebuilds the buttons, hint, error text and background from the current
 * text and the stored AddressState. A stored Data state overrides the typed text when validating.
 * A hint from the layout attribute overrides both the computed hint and the error wording.
 */
package com.veltero.app.ui.views

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.views.focusable.FocusChange
import com.veltero.wallet.R
import com.google.android.material.textfield.TextInputLayout
import com.walletconnect.isValidAddress

class AddressView : ConstraintLayout, FocusChange {
    companion object {
        /**
         * Text containing "@" switches the hint to wallet id, and for a Data state it switches the
         * error to the wallet-id message.
         */
        const val SPLIT = "@"

        const val DEFAULT_VALUE = 0
    }

    /**
     * Null until setAddress is called; while null or Loading, validation falls back to the typed
     * text.
     */
    private var state: AddressState? = null
    /**
     * Stays ERC20 until setAddressType receives a non-null type.
     */
    private var protocolType = ProtocolType.ERC20

    private val addressLayout: TextInputLayout
    private val addressInput: EditText
    private val clearButton: View
    private val pasteButton: View
    private val createButton: View
    private val validationText: TextView
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateState()
        }
    }
    /**
     * Taken from the first AddressView styleable attribute; when non-null it fixes the hint and
     * forces the generic address error.
     */
    private var hint: String? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_address, this)
        addressLayout = findViewById(R.id.addressLayout)
        addressInput = findViewById(R.id.address)
        clearButton = findViewById(R.id.clear)
        pasteButton = findViewById(R.id.paste)
        createButton = findViewById(R.id.addressCreate)
        validationText = findViewById(R.id.addressValid)

        // Setting empty text fires the text watcher, so updateState runs and shows paste and
        // create again.
        clearButton.setOnClickListener { setText("") }
        pasteButton.setOnClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // An empty or missing clip yields null, which setText turns into "", clearing the
            // field.
            setText(clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString())
        }

        with(addressInput) {
            // Long press is turned off and any long click is consumed, so pasting goes through the
            // paste button.
            isLongClickable = false
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            setOnLongClickListener { true }
            // The Done action just clears focus; returning true marks the action as handled.
            setOnEditorActionListener { _, _, _ ->
                addressInput.clearFocus()
                true
            }
            addTextChangedListener(textWatcher)
        }

        this.background =
            ContextCompat.getDrawable(context, R.drawable.white_corners_20)

        val array = context.obtainStyledAttributes(attrs, R.styleable.AddressView)
        array.getString(0)?.let {
            hint = it
            addressLayout.hint = hint
        }
        // The TypedArray must be recycled after reading.
        array.recycle()
    }

    fun getTokenValue() = addressInput.text.toString()

    private fun updateState() {
        val address = addressInput.text.toString()
        // An empty field shows paste and create; any text shows only clear.
        clearButton.visibility = if (address.isEmpty()) View.GONE else View.VISIBLE
        pasteButton.visibility = if (address.isEmpty()) View.VISIBLE else View.GONE
        createButton.visibility = if (address.isEmpty()) View.VISIBLE else View.GONE
        if (hint != null)
            addressLayout.hint = hint
        else
            addressLayout.hint = when {
                address.isEmpty() -> context.getString(R.string.address_or_wallet_id)
                address.contains(SPLIT) -> context.getString(R.string.wallet_id)
                else -> context.getString(R.string.address)
            }

        val addressState = state as? AddressState.Data
        val validAddress = addressState?.address
        // A known address state takes precedence over the typed text
        val validInput = if (validAddress != null)
            validAddress.isEmpty() || validAddress.isValidAddress(protocolType)
        else
            address.isEmpty() || address == SPLIT || address.isValidAddress(protocolType)

        validationText.visibility = if (validInput) View.GONE else View.VISIBLE
        // Chooses the error text: with a hint, always error_address; with a null state,
        // error_address; with Loading, check_wallet_id; with Data, error_wallet_id if its address
        // contains "@", otherwise error_address.
        val code = if (hint != null) context.getString(R.string.error_address) else {
            when (state) {
                null -> context.getString(R.string.error_address)
                AddressState.Loading -> context.getString(R.string.check_wallet_id)
                is AddressState.Data -> {
                    if (addressState?.address?.contains(SPLIT) == true)
                        context.getString(R.string.error_wallet_id)
                    else context.getString(R.string.error_address)
                }
            }
        }

        validationText.text = code
        // Focus wins: a focused field gets a blue stroke even when invalid. A red stroke appears
        // only when the field is unfocused and invalid.
        val backgroundRes = when {
            addressInput.hasFocus() -> R.drawable.white_corners_20_blue_stroke
            validInput -> R.drawable.white_corners_20
            else -> R.drawable.white_corners_20_red_stroke

        }
        this.background =
            ContextCompat.getDrawable(context, backgroundRes)
    }

    override fun onFocusChange(hasFocus: Boolean) {
        // Posted to the message queue, so updateState reads hasFocus after this callback returns.
        post { updateState() }
    }

    /**
     * Passing null clears the state, and validation goes back to the typed text.
     */
    fun setAddress(state: AddressState?) {
        this.state = state
        updateState()
    }

    /**
     * A null function leaves the create button clickable but doing nothing.
     */
    fun setAddressCreate(function: (() -> Unit)?) {
        createButton.setOnClickListener {
            function?.invoke()
        }
    }

    /**
     * A null type is ignored, and the previous type stays in place.
     */
    fun setAddressType(type: ProtocolType?) {
        type?.let {
            this.protocolType = it
            updateState()
        }
    }

    /**
     * Removes the default watcher and adds one that still runs updateState, then passes the full
     * text to the callback.
     */
    fun setAfterTextChanged(function: AfterTextChanged) {
        addressInput.removeTextChangedListener(textWatcher)
        addressInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateState()
                function.onChange(s.toString())
            }
        })
    }

    fun setText(text: String?) {
        val value = text ?: ""
        // Skipping unchanged text avoids firing the watchers again; the cursor is then moved to
        // the end.
        if (addressInput.text.toString() != value) {
            addressInput.setText(value)
            addressInput.setSelection(value.length)
        }
    }
}
