/*
 * A composite text field inflated from R.layout.view_input that adds clear, paste, QR and copy
 * buttons, an error line and optional email checking around a TextInputEditText. The constructor
 * reads the InputView styled attributes once to set hint, allowed characters, length limit,
 * minimum height, single- or multi-line layout, keyboard type and which buttons may appear. After
 * that, every text change, button flag change and error change goes through refreshState, which
 * works out button visibility, the background and the error line from the current text. The
 * setTextChangedCallback method keeps exactly one text watcher attached, so refreshState always
 * runs before any outside callback.
 */
package com.veltero.app.ui.views

import android.content.ClipboardManager
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.getSystemService
import com.veltero.wallet.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.walletconnect.locale
import com.walletconnect.StringResource
import com.walletconnect.TextWatcherAdapter
import com.walletconnect.dpToPx

class InputView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val valueInput: TextInputEditText
    private val clearView: View
    private val pasteView: View
    private val copyIdView: View
    private val qrView: View
    private val errorView: TextView

    /**
     * Error to show under the field, or null to hide the error line; refreshState turns it into
     * text with context.locale.
     */
    private var error: StringResource? = null

    /**
     * Attribute-driven flags that refreshState reads on every text change, set once in the
     * constructor; clearVisible can also change later through setClear.
     */
    private var emailValidation = false
    private var clearVisible = true
    private var pasteVisible = true
    private var transparentBackground = false
    private var textWatcher: TextWatcher? = null

    /**
     * Changing either button flag re-runs refreshState with the current text, so the button shows
     * or hides at once.
     */
    var showQrButton = false
        set(value) { field = value; refreshState(valueInput.text.toString()) }
    var showCopyButton = false
        set(value) { field = value; refreshState(valueInput.text.toString()) }

    init {
        inflate(context, R.layout.view_input, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.InputView)

        valueInput = findViewById(R.id.inputViewValue)
        val inputViewValueLayout = findViewById<TextInputLayout>(R.id.inputViewValueLayout)
        clearView = findViewById(R.id.inputViewClear)
        pasteView = findViewById(R.id.inputViewPaste)
        copyIdView = findViewById(R.id.inputViewCopyId)
        qrView = findViewById(R.id.inputViewQR)
        errorView = findViewById(R.id.error)

        with(clearView) {
            // Setting the text to null fires the text watcher, which hides the clear button again
            // because the text is now empty.
            setOnClickListener { valueInput.text = null }
        }

        with(pasteView) {
            setOnClickListener {
                val clipboard = context.getSystemService<ClipboardManager>()
                // The safe-call chain yields null when there is no clipboard service or clip, and
                // setText(null) then empties the field.
                valueInput.setText(clipboard?.primaryClip?.getItemAt(0)?.text)
            }
        }

        with(valueInput) {
            isLongClickable = false

            // Consuming every long press blocks the selection and context menu the edit text would
            // otherwise open.
            setOnLongClickListener {
                return@setOnLongClickListener true
            }

            // Returning true marks Done as handled here, so the text view's default Done handling
            // is skipped; every other action falls through to the default.
            setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener actionId == EditorInfo.IME_ACTION_DONE
            }
            // This default watcher is kept in textWatcher so setTextChangedCallback can remove it
            // before adding its own.
            val watcher = TextWatcherAdapter { value ->
                refreshState(value)
            }
            addTextChangedListener(watcher)
            textWatcher = watcher
        }

        // A tap anywhere on the container moves focus into the edit text and asks for the soft
        // keyboard.
        setOnClickListener {
            valueInput.requestFocus()
            context.getSystemService<InputMethodManager>()?.showSoftInput(valueInput, InputMethodManager.SHOW_IMPLICIT)
        }

        // hint text
        array.getString(3)?.let { hint ->
            inputViewValueLayout.hint = hint
        }

        // allowed digits
        array.getString(2)?.let { digits ->
            valueInput.apply {
                keyListener = DigitsKeyListener.getInstance(digits)
                setRawInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
            }
        }

        // maximum length, Int.MAX_VALUE means not set
        val maxLength = if (array.hasValue(5)) array.getInt(5, Int.MAX_VALUE).takeIf { it != Int.MAX_VALUE } else null
        // Assigning filters replaces any filters the edit text already had; for example, a
        // maxLength of 42 installs one LengthFilter(42).
        maxLength?.let { length ->
            valueInput.filters = arrayOf(InputFilter.LengthFilter(length))
        }

        // minimum height, Float.MAX_VALUE means not set
        val minHeight = if (array.hasValue(6)) array.getDimension(6, Float.MAX_VALUE).takeIf { it != Float.MAX_VALUE } else null
        // The dimension is already in pixels and is truncated to an Int, so 48.7 becomes 48.
        minHeight?.let { height ->
            inputViewValueLayout.minimumHeight = height.toInt()
        }

        // multi-line layout: buttons move to the bottom edge
        if (array.getBoolean(7, false)) {
            valueInput.gravity = Gravity.START or Gravity.TOP
            inputViewValueLayout.gravity = Gravity.START or Gravity.TOP

            // Cloning copies the constraints built from the inflated layout; the edits below apply
            // only when applyTo runs at the end.
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            constraintSet.clear(R.id.inputViewClear, ConstraintSet.TOP)
            constraintSet.clear(R.id.inputViewClear, ConstraintSet.BOTTOM)
            constraintSet.clear(R.id.inputViewClear, ConstraintSet.END)
            constraintSet.connect(R.id.inputViewClear, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 12.dpToPx)
            constraintSet.connect(R.id.inputViewClear, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 12.dpToPx)
            constraintSet.clear(R.id.inputViewQR, ConstraintSet.TOP)
            constraintSet.clear(R.id.inputViewQR, ConstraintSet.BOTTOM)
            constraintSet.connect(R.id.inputViewQR, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 12.dpToPx)
            constraintSet.clear(R.id.inputViewPaste, ConstraintSet.TOP)
            constraintSet.clear(R.id.inputViewPaste, ConstraintSet.BOTTOM)
            constraintSet.connect(R.id.inputViewPaste, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 12.dpToPx)
            constraintSet.clear(R.id.inputViewCopyId, ConstraintSet.TOP)
            constraintSet.clear(R.id.inputViewValueLayout, ConstraintSet.END)
            constraintSet.connect(R.id.inputViewValueLayout, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.clear(R.id.inputViewValueLayout, ConstraintSet.BOTTOM)
            // The text layout now ends above barrier2, so the buttons pinned to the bottom edge
            // sit below the text instead of beside it.
            constraintSet.connect(R.id.inputViewValueLayout, ConstraintSet.BOTTOM, R.id.barrier2, ConstraintSet.TOP)
            constraintSet.applyTo(this)
        } else {
            // Without the multi-line attribute, the field is forced to one line.
            valueInput.maxLines = 1
            valueInput.isSingleLine = true
        }

        // numeric input
        if (array.getBoolean(8, false)) {
            valueInput.inputType = InputType.TYPE_CLASS_NUMBER
        }

        // decimal input
        if (array.getBoolean(1, false)) {
            // This check runs after the numeric one, so if both attributes are set, the decimal
            // input type wins.
            valueInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }

        clearVisible = array.getBoolean(0, true)
        if (!clearVisible) {
            clearView.visibility = View.GONE
        }

        pasteVisible = array.getBoolean(9, true)
        if (!pasteVisible) {
            pasteView.visibility = View.GONE
        }

        emailValidation = array.getBoolean(4, false)
        transparentBackground = array.getBoolean(10, false)
        setBackgroundResource(if (transparentBackground) R.color.transparent else R.drawable.white_corners_20)

        // The typed array must be recycled once all attributes are read; refreshState then sets up
        // the first state from the current text.
        array.recycle()
        refreshState(value)
    }

    /**
     * Custom getter with no backing field, which is why the init block above can already call
     * refreshState(value).
     */
    val value: String
        get() = valueInput.text.toString()

    /**
     * Each call swaps out the previous watcher, so only the newest callback fires and refreshState
     * runs once per edit.
     */
    fun setTextChangedCallback(afterInputChange: AfterInputChanged) {
        textWatcher?.let { textWatcher ->
            valueInput.removeTextChangedListener(textWatcher)
        }
        val watcher = TextWatcherAdapter { value ->
            refreshState(value)
            afterInputChange.onChange(value)
        }
        valueInput.addTextChangedListener(watcher)
        textWatcher = watcher
    }

    /**
     * Recomputes every piece of visible state from the text alone, so it gives the same result
     * whatever order changes arrive in.
     */
    private fun refreshState(value: String) {
        if (pasteVisible) {
            // Paste is only toggled when allowed; otherwise it stays GONE from the constructor.
            // INVISIBLE keeps its space while text is present.
            pasteView.visibility = if (value.isNotEmpty()) View.INVISIBLE else View.VISIBLE
        }
        // QR needs both its own flag and the paste flag, and shows only while the field is empty,
        // taking the place paste gives up.
        if (showQrButton && pasteVisible) {
            qrView.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
        }
        clearView.visibility = if (clearVisible && value.isNotEmpty()) View.VISIBLE else View.GONE
        if (showCopyButton) {
            copyIdView.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // Empty text counts as valid, so the red stroke only appears once something that fails
        // Patterns.EMAIL_ADDRESS has been typed, e.g. "a@b".
        val emailValid = if (emailValidation && value.isNotEmpty()) {
            val emailAddress = Patterns.EMAIL_ADDRESS
            emailAddress.matcher(value).matches()
        } else {
            true
        }
        // A transparent background overrides the invalid-email stroke, so with
        // transparentBackground an invalid email shows no visual mark.
        setBackgroundResource(
            if (transparentBackground) {
                R.color.transparent
            } else if (!emailValid) {
                R.drawable.white_corners_20_red_stroke
            } else {
                R.drawable.white_corners_20
            }
        )

        // The text and visibility are both set from error, so clearing it with setError(null)
        // empties and hides the line.
        errorView.text = error?.let { id -> context.locale(id) } ?: ""
        errorView.visibility = if (error == null) View.GONE else View.VISIBLE
    }

    fun setClear(value: Boolean) {
        clearVisible = value
        refreshState(valueInput.text.toString())
    }

    fun setError(value: StringResource?) {
        error = value
        refreshState(valueInput.text.toString())
    }

    fun setText(value: String?) {
        val text = value.orEmpty()

        with(valueInput) {
            // Setting text only when it differs avoids firing the watcher and the outside callback
            // again with an equal value.
            if (this.text.toString() != text) {
                this.setText(text)
                // Puts the cursor after the new text, e.g. at 5 for "hello".
                setSelection(this.text?.length ?: 0)
            }
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
