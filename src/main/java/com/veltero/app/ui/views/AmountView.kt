/*
 * A ConstraintLayout with one amount field that keeps a token amount and its USD value in step,
 * letting the user type either one and switch units by tapping the currency label. Setting the
 * token, the limits or the fee, each text change and each focus change all call refresh. refresh
 * turns the field text into a token amount and passes it to updateAmount. updateAmount stores both
 * amounts, checks them against the minimum and maximum, and restyles the border, helper texts,
 * buttons and font size. The text setter writes an amount from code in the unit currently shown.
 */
package com.veltero.app.ui.views

import android.animation.LayoutTransition
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.views.focusable.FocusChange
import com.veltero.wallet.R
import com.google.android.material.textview.MaterialTextView

import java.math.BigDecimal
import java.math.RoundingMode
import com.walletconnect.formatAmount
import com.walletconnect.formatBalance
import com.walletconnect.formatUsd
import com.walletconnect.isAtLeast
import com.walletconnect.isGreaterThan

class AmountView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), FocusChange {

    /**
     * Public so callers can reach the field directly; its text is in tokens or USD, as
     * inputInToken says.
     */
    val inputView: EditText
    private val maxButton: View
    private val maxLoadingView: View
    private val usdText: TextView
    private val maxText: TextView
    private val clearButton: View
    private val currencyView: TextView

    /**
     * The last token amount stored by updateAmount or the text setter; the field may hold USD, so
     * read the amount through tokenValue.
     */
    private var tokenAmount: BigDecimal? = null

    /**
     * True while the field takes tokens, false while it takes USD; setting it does not refresh,
     * and the token setter forces it back to true when there is no price.
     */
    var inputInToken: Boolean = true

    /**
     * When false, the max label and button are hidden and an amount is never flagged as over the
     * limit.
     */
    var maxEnabled: Boolean = true

    /**
     * USD value of tokenAmount, null whenever the amount, the token or its price is null.
     */
    private var usdAmount: BigDecimal? = null

    /**
     * Amounts above zero but below this are flagged; zero and null amounts never are.
     */
    var minAmount: BigDecimal? = null
        set(value) {
            field = value
            refresh()
        }

    /**
     * Runs after a tap on the currency label has flipped the unit and refreshed the view.
     */
    var onInputInTokenChanged: () -> Unit = {
    }

    /**
     * Limit the amount is checked against when set, the token balance otherwise; also the value
     * the max button enters.
     */
    var maxAmount: BigDecimal? = null
        set(value) {
            field = value
            refresh()
        }

    /**
     * A positive fee with a maxAmount of zero or less hides the max button and makes refresh show
     * the minimum-fee message.
     */
    var commissionFull: BigDecimal? = null
        set(value) {
            field = value
            refresh()
        }

    /**
     * A null token disables and fades the view; without a price there is no USD value, so input
     * falls back to tokens and the currency label is hidden.
     */
    var token: BalanceTokenEntity? = null
        set(value) {
            field = value
            isEnabled = value != null
            alpha = if (value != null) 1f else DEFAULT_STATE
            if (field?.price == null) {
                inputInToken = true
            }
            currencyView.isVisible = field?.symbol != null && field?.price != null
            currencyView.text = field?.symbol.orEmpty()
            refresh()
        }

    /**
     * Reads the raw field text, which may be USD; setting takes a token amount as a string and
     * shows it in the current unit, e.g. at price 2 in USD mode, setting "5" shows 10 formatted as
     * USD.
     */
    var text: String
        get() = inputView.text.toString()
        set(value) {
            // A string that is not a number gives a null amount.
            val newTokenAmount = value.toBigDecimalOrNull()
            // если сумма токена не изменилась
            tokenAmount?.let { current ->
                if (newTokenAmount?.shown() == current.shown()) return
            }
            // если сумма usd не изменилась
            usdAmount?.let { currentUsd ->
                if (!inputInToken && newTokenAmount?.multiply(token?.price ?: BigDecimal.ZERO)?.formatUsd() == currentUsd.formatUsd()) return
            }
            // Both early returns above compare formatted values, so an amount differing only in
            // digits the field does not show leaves the state and the text as they were.
            tokenAmount = newTokenAmount
            usdAmount = token?.price?.let { newTokenAmount?.multiply(it) }
            if (inputInToken) {
                // The Editable is replaced in place; if that throws, setText writes the value
                // instead, and either path fires the text watcher and so refresh.
                runCatching {
                    inputView.text.replace(0, inputView.text.length, tokenAmount?.shown().orEmpty())
                }.onFailure {
                    inputView.setText(tokenAmount?.shown())
                }
            } else {
                runCatching {
                    inputView.text?.let { it.replace(0, it.length, usdAmount?.formatUsd()) }
                }.onFailure {
                    inputView.setText(usdAmount?.formatUsd())
                }
            }
        }
    /** The amount as the field shows it: cut to its price's precision, all its digits while no price is known. */
    private fun BigDecimal.shown() = token?.price?.let { formatAmount(it, 2) } ?: stripTrailingZeros().toPlainString()

    /**
     * Token amount as a plain string, empty with no amount; unlike text it never holds USD.
     */
    val tokenValue: String
        get() = tokenAmount?.toPlainString().orEmpty()

    /**
     * While loading shows, the max label shows the calculation text, the max button is disabled
     * and the fee message is skipped; null counts as false.
     */
    fun setMaxLoading(value: Boolean?) {
        maxLoadingView.isVisible = value == true
        refresh()
    }

    /**
     * Parses the field text as tokens or, in USD mode, converts it through calculateTokenAmount,
     * then runs updateAmount; the fee check comes last so its message overwrites the max label
     * text set there.
     */
    fun refresh() {
        val inputValue = inputView.text.toString().toBigDecimalOrNull()

        if (inputInToken) {
            updateAmount(inputValue)
        } else {
            // ввод в usd: сумма токена пересчитывается, только если значение usd изменилось
            val newTokenValue = if (inputValue?.formatUsd() == usdAmount?.formatUsd()) {
                tokenAmount
            } else {
                token?.calculateTokenAmount(inputValue, maxAmount)
            }
            updateAmount(newTokenValue)
        }

        // доступного максимума не хватает на комиссию
        if (!maxLoadingView.isVisible) {
            // Only a positive fee counts, and a null maxAmount skips the message.
            commissionFull?.takeIf { it.isGreaterThan(BigDecimal.ZERO) }?.let { fee ->
                if (maxAmount?.isGreaterThan(BigDecimal.ZERO) == false) {
                    maxText.setTextColor(ContextCompat.getColor(context, R.color.red))
                    maxText.text = context.getString(R.string.min_comission_s,
                        "${fee.formatBalance(token?.price, token?.decimals)} ${token?.symbol}"
                    )
                }
            }
        }
    }

    /**
     * Takes the value as tokens whatever the shown unit, and updates the state and helper views
     * without rewriting the field text.
     */
    fun updateAmount(value: BigDecimal?) {
        // Null and zero both count as not positive, which hides the clear button and the
        // approximate hint.
        val isPositive = value?.isGreaterThan(BigDecimal.ZERO) ?: false

        tokenAmount = value
        usdAmount = token?.price?.let { value?.multiply(it) }

        // Example: minAmount 1 and amount 0.5 give true; an amount of 0 or null gives false, so an
        // empty field is not flagged.
        val underMinimum = tokenAmount?.let { amount ->
            minAmount?.let { !amount.isAtLeast(it) && amount.isGreaterThan(BigDecimal.ZERO) }
        } ?: false
        // Example: balance 10, no maxAmount, amount 12 gives true; a null balance never flags.
        val moreThanAvailable = if (maxEnabled) {
            token?.tokenBalance?.let { balance -> tokenAmount?.isGreaterThan(maxAmount ?: balance) } ?: false
        } else false
        // While focused the blue border is used even for an invalid amount; only the red label
        // shows the error.
        if (underMinimum || moreThanAvailable) {
            maxText.setTextColor(ContextCompat.getColor(context, R.color.red))
            maxText.alpha = MAX_STATE
            setBackgroundResource(if (!hasFocus()) R.drawable.white_corners_20_red_stroke else R.drawable.white_corners_20_blue_stroke)
        } else {
            maxText.setTextColor(ContextCompat.getColor(context,  R.color.theme_text))
            maxText.alpha = MED_STATE
            setBackgroundResource(if (!hasFocus()) R.drawable.white_corners_20 else R.drawable.white_corners_20_blue_stroke)
        }

        currencyView.text = if (inputInToken) token?.symbol.orEmpty() else "  \$  "
        // The hint shows the other unit: the USD value in token mode, the token amount in USD
        // mode.
        usdText.text = if (inputInToken) {
            if (isPositive) {
                context.getString(R.string.usd_approximately_value_nearly, usdAmount?.formatUsd() ?: "0.00")
            } else ""
        } else {
            if (isPositive) {
                context.getString(R.string.approximately_token, tokenAmount?.formatAmount(token?.price, 2) ?: "0.00", token?.symbol ?: "")
            } else {
                ""
            }
        }
        // The minimum message wins over the loading and max texts; in USD mode the minimum is
        // priced at the token's price, or zero without one.
        maxText.text = if (underMinimum) {
            if (inputInToken) {
                context.getString(R.string.min_s,
                    "${minAmount?.toPlainString()}${token?.symbol?.let { " $it" }.orEmpty()}"
                )
            } else {
                context.getString(R.string.min_s,
                    "\$${minAmount?.multiply(token?.price ?: BigDecimal.ZERO)?.formatUsd()}"
                )
            }
        } else {
            if (maxLoadingView.isVisible) context.getString(R.string.max_calculation) else {
                if (inputInToken) {
                    // Falls back to the token's own balance text when no maxAmount is set.
                    context.getString(R.string.max_token_value, maxAmount?.formatAmount(token?.price, 2) ?: token?.balanceValue.orEmpty(),
                        "${token?.symbol ?: ""}"
                    )
                } else {
                    context.getString(R.string.max_usd_value,
                        "${maxAmount?.multiply(token?.price ?: BigDecimal.ZERO)?.formatUsd()
                            ?: token?.balanceUsdValue.orEmpty()}"
                    )
                }
            }
        }

        maxButton.isEnabled = isEnabled && !maxLoadingView.isVisible
        val commissionOverMax = !maxLoadingView.isVisible &&
            commissionFull?.isGreaterThan(BigDecimal.ZERO) == true &&
            maxAmount?.isGreaterThan(BigDecimal.ZERO) == false
        // Shows only when max is enabled, the fee fits and the amount is not a positive amount
        // within the limit; an empty, zero or over-limit amount keeps it.
        maxButton.isVisible = !commissionOverMax && maxEnabled && !(isPositive && !moreThanAvailable)
        maxText.isVisible = maxEnabled
        clearButton.isVisible = isPositive

        // уменьшаем шрифт, пока текст не поместится в поле ввода
        val measureTest = MaterialTextView(context, null, R.style.ThemeEdit)
        measureTest.text = inputView.text
        // The size is lowered after each measurement, so the applied size is one below the first
        // that fit: text fitting at 32 gets 31, and text that never fits ends at 11. With no width
        // yet, it stays 32.
        var testSize = 32f
        if (inputView.width > 0) {
            do {
                val nextSize = testSize - 1
                measureTest.textSize = testSize
                val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                measureTest.measure(measureSpec, measureSpec)
                val fits = measureTest.measuredWidth <= inputView.width
                testSize = nextSize
            } while (!fits && testSize >= 12f)
        }
        inputView.textSize = testSize
    }

    override fun onFocusChange(hasFocus: Boolean) {
        // Posting defers refresh to a later pass of the UI thread, so the border follows the focus
        // state at that time.
        post { refresh() }
    }

    /**
     * Holds the watcher that setAfterTextChanged removes; init sets it to the built-in watcher.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Removes the previous watcher, so only one stays attached; the new one still runs refresh
     * before passing the text to the callback.
     */
    fun setAfterTextChanged(function: AfterTextChanged) {
        textWatcher?.let { inputView.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                refresh()
                function.onChange(s?.toString().orEmpty())
            }
        }
        inputView.addTextChangedListener(watcher)
        textWatcher = watcher
    }

    init {
        // Inflates the layout into this view; every lookup below relies on its ids.
        inflate(context, R.layout.view_amount, this)

        inputView = findViewById(R.id.input)
        maxButton = findViewById(R.id.max)
        maxLoadingView = findViewById(R.id.maxLoading)
        usdText = findViewById(R.id.amountUsd)
        maxText = findViewById(R.id.amountMax)
        clearButton = findViewById(R.id.clear)
        currencyView = findViewById(R.id.currency)

        val commission: TextView = findViewById(R.id.commission)

        // Goes through the text setter, so maxAmount appears in the shown unit; with no maxAmount
        // the tap does nothing.
        maxButton.setOnClickListener {
            maxAmount?.let {
                text = it.toString()
            }
        }

        clearButton.setOnClickListener {
            // Clearing fires the watcher, which refreshes to the empty state.
            inputView.text.clear()
        }

        val tWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                refresh()
            }
        }.also {
            inputView.addTextChangedListener(it)
        }
        textWatcher = tWatcher

        currencyView.setOnClickListener {
            // The field is rewritten from the stored amounts, not converted from its text; setText
            // fires the watcher's refresh before the explicit one.
            inputInToken = !inputInToken
            inputView.setText(if (inputInToken) tokenAmount?.shown() else usdAmount?.formatUsd())
            refresh()
            onInputInTokenChanged.invoke()
        }

        setBackgroundResource(R.drawable.white_corners_20)

        // Animates child views as they appear and disappear, such as the max and clear buttons.
        layoutTransition = LayoutTransition()
    }

    /**
     * Also passes the state to the field, clear button and currency label; updateAmount reads
     * isEnabled when enabling the max button.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        clearButton.isEnabled = enabled
        inputView.isEnabled = enabled
        currencyView.isEnabled = enabled
    }

    /**
     * Alpha levels for the faded view without a token and for the max label in normal and error
     * states.
     */
    private companion object {
        private const val DEFAULT_STATE = 0.6f
        private const val MED_STATE = 0.6f
        private const val MAX_STATE = 1.0f
    }
}

/** The token amount worth [usd] at the token's price, cut to its decimals; null without a price. */
private fun BalanceTokenEntity.calculateTokenAmount(usd: BigDecimal?, max: BigDecimal?): BigDecimal? =
    price?.takeIf { it.signum() != 0 }?.let { usd?.divide(it, decimals, RoundingMode.DOWN) }
