/*
 * Builds a compact currency card that shows a hint text and a select arrow until an item is bound,
 * then an icon, the hint as a caption and the item's name. The constructor inflates the layout,
 * reads only the hint from the CurrencyView styleable and puts it on both the hint and placeholder
 * text views. The setItem overloads feed bindItem an image URL, a name and a corner divisor of 2
 * for tokens or 4 for networks. bindItem then toggles which child views are visible.
 */
package com.veltero.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.wallet.R
import com.google.android.material.imageview.ShapeableImageView
import com.veltero.app.bindings.ImageBindings

@Suppress("MemberVisibilityCanBePrivate")
class CurrencyView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    /**
     * Stays empty unless styleable index 1 is set; the same text serves as both caption and
     * placeholder.
     */
    private var hintText: String = ""

    private val iconView: ShapeableImageView
    private val hintView: TextView
    private val holderView: TextView
    private val valueView: TextView
    private val selectView: View
    private val loadingView: View

    init {
        inflate(context, R.layout.view_currency, this)

        iconView = findViewById(R.id.currencyImg)
        hintView = findViewById(R.id.currencyHint)
        holderView = findViewById(R.id.currencyHolder)
        valueView = findViewById(R.id.currencyValue)
        selectView = findViewById(R.id.currencySelectImg)
        loadingView = findViewById(R.id.currencyProgress)

        context.obtainStyledAttributes(attrs, R.styleable.CurrencyView).also { attributes ->
            attributes.getString(1)?.let { hintText = it }
        }.recycle()

        background = ContextCompat.getDrawable(context, R.drawable.white_corners_20)
        foreground = ContextCompat.getDrawable(context, R.drawable.ripple_corners_20)

        hintView.text = hintText
        holderView.text = hintText
    }

    fun setItem(item: BalanceTokenEntity?) {
        // Only this overload shows the symbol instead of the name.
        bindItem(2, item?.imageUrl, item?.symbol)
    }

    fun setItem(item: BridgeTokenEntity?) {
        bindItem(2, item?.iconUrl, item?.name)
    }

    fun setItem(item: PayTokenEntity?) {
        bindItem(2, item?.icon, item?.name)
    }

    fun setItem(item: BalanceNetworkEntity?) {
        bindItem(4, item?.imageUrl, item?.name)
    }

    fun setItem(item: BridgeNetworkEntity?) {
        bindItem(4, item?.imageUrl, item?.name)
    }

    fun setItem(item: PayNetworksEntity?) {
        bindItem(4, item?.icon, item?.name)
    }

    private fun setIconCorners(radius: Float) {
        with(iconView.shapeAppearanceModel.toBuilder()) {
            setAllCornerSizes(radius)
            iconView.shapeAppearanceModel = build()
        }
    }

    /**
     * Either a URL or a name is enough for the filled state. The icon's corner radius is its
     * laid-out width divided by cornerPercent, so a 40 px wide network icon with divisor 4 gets 10
     * px corners.
     */
    fun bindItem(cornerPercent: Int, imageUrl: String?, name: String?) {
        if (imageUrl != null || name != null) {
            with(iconView) {
                visibility = View.VISIBLE
                ImageBindings.loadImage(this, imageUrl, null)
            }
            hintView.visibility = View.VISIBLE
            // The hint stays visible as a caption, while the placeholder and the select arrow are
            // removed with GONE and give up their space.
            holderView.visibility = View.GONE
            valueView.text = name
            // corner radius depends on the icon width, known only after layout
            iconView.post {
                val radius = iconView.width.toFloat()
                setIconCorners(radius / cornerPercent)
            }
            selectView.visibility = View.GONE
        } else {
            // Clearing the drawable stops an earlier item's icon from showing while the card is
            // empty.
            with(iconView) {
                visibility = View.INVISIBLE
                setImageDrawable(null)
            }
            hintView.visibility = View.GONE
            holderView.visibility = View.VISIBLE
            valueView.text = ""
            selectView.visibility = View.VISIBLE
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled card is drawn at 60% opacity.
        alpha = when (enabled) {
            true -> 1f
            false -> 0.6f
        }
    }

    fun setLoading(isLoading: Boolean) {
        // Uses GONE here, unlike CurrencyLargeView, so the hidden indicator takes no space.
        loadingView.visibility = when (isLoading) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }
}
