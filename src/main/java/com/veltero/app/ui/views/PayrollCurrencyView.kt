/*
 * A card view that shows a chosen token's icon, name and network, or a hint when no token is set.
 * It also estimates how many whole days the token balance covers at a daily salary. The token and
 * salaryOfDay setters and setNetwork all end in refreshDisplay, which recomputes visibility and
 * the day count from the current fields. This means the three inputs can be set in any order.
 */
package com.veltero.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.payroll.employer.adapters.SalaryDaysType
import com.veltero.wallet.R
import androidx.core.content.ContextCompat
import com.veltero.app.bindings.ImageBindings
import com.walletconnect.isGreaterThan
import java.math.BigDecimal
import java.math.RoundingMode

class PayrollCurrencyView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val currencyImage: ImageView
    private val tokenLabel: TextView
    private val networkLabel: TextView
    private val daysValue: TextView
    private val daysIcon: ImageView
    private val hintView: View

    var token: BalanceTokenEntity? = null
        set(value) {
            field = value

            // The image and name are set only here, when the token changes, while refreshDisplay
            // handles visibility and days.
            ImageBindings.loadImage(currencyImage, value?.imageUrl, null)
            tokenLabel.text = value?.name.orEmpty()
            refreshDisplay()
        }

    var salaryOfDay: BigDecimal? = null
        set(value) {
            field = value

            refreshDisplay()
        }

    init {
        inflate(context, R.layout.view_payroll_currency, this)

        currencyImage = findViewById(R.id.currencyImg)
        tokenLabel = findViewById(R.id.currencyToken)
        networkLabel = findViewById(R.id.currencyNetwork)
        daysValue = findViewById(R.id.daysValue)
        daysIcon = findViewById(R.id.daysIcon)
        hintView = findViewById(R.id.hint)

        // Rounded white background with a ripple foreground for press feedback.
        background = ContextCompat.getDrawable(context, R.drawable.white_corners_20)
        foreground = ContextCompat.getDrawable(context, R.drawable.ripple_corners_20)

        refreshDisplay()
    }

    fun refreshDisplay() {
        // The day count and icon need both a token and a salary; a token alone shows icon, name
        // and network, and no token shows only the hint.
        val showDays = salaryOfDay != null && token != null
        daysValue.visibility = if (showDays) View.VISIBLE else View.GONE
        daysIcon.visibility = if (showDays) View.VISIBLE else View.GONE
        currencyImage.visibility = if (token != null) View.VISIBLE else View.GONE
        tokenLabel.visibility = if (token != null) View.VISIBLE else View.GONE
        networkLabel.visibility = if (token != null) View.VISIBLE else View.GONE
        hintView.visibility = if (token == null) View.VISIBLE else View.GONE

        // The calculation runs only when the token has a balance and salaryOfDay is set; otherwise
        // the day text and icon are left as they were.
        token?.tokenBalance?.let { balance ->
            salaryOfDay?.let { salaryOfDay ->
                val daysOnSalary = if (salaryOfDay isGreaterThan BigDecimal.ZERO) {
                    // Integer division rounding down; a balance of 95 and salaryOfDay 3 gives
                    // "31". A salary of zero or less gives null, so the text is empty.
                    balance.divide(salaryOfDay, 0, RoundingMode.DOWN).toPlainString()
                } else null
                daysValue.text = daysOnSalary.orEmpty()

                val daysType = if (salaryOfDay isGreaterThan BigDecimal.ZERO) {
                    val days = balance.divide(salaryOfDay, 0, RoundingMode.DOWN)

                    // The thresholds are checked from largest to smallest, and the first one the
                    // day count exceeds picks the type; a count at or below 1 ends at CRITICAL.
                    when {
                        days isGreaterThan BigDecimal.valueOf(30) -> SalaryDaysType.LARGE
                        days isGreaterThan BigDecimal.valueOf(10) -> SalaryDaysType.NORMAL
                        days isGreaterThan BigDecimal.valueOf(1) -> SalaryDaysType.SMALL
                        else -> SalaryDaysType.CRITICAL
                    }
                } else null
                with(daysIcon) {
                    // When daysType is null, as for a zero salary, setImageResource is not called
                    // and the icon keeps its earlier image.
                    daysType?.image?.let(this::setImageResource)
                }
            }
        }
    }

    /**
     * Network is passed in separately from the token, and refreshDisplay then recomputes the
     * card's visibility.
     */
    fun setNetwork(network: BalanceNetworkEntity?) {
        networkLabel.text = network?.name.orEmpty()
        refreshDisplay()
    }
}
