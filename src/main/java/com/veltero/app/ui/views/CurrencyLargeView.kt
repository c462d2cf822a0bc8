/*
 * Builds a tappable card that shows either a hint or a chosen token or network as an icon, a short
 * label and a value line. The constructor inflates the layout and reads the hint and an optional
 * gravity from the CurrencyView styleable. If a gravity is given, it rebuilds the constraints so
 * the icon sits at the end or at the start. Each setItem overload maps its entity to an image URL
 * and a name, then hands them to bindItem with a corner divisor: 2 for tokens, 4 for networks.
 * bindItem switches between the filled and the empty state, while setEnabled and setLoading change
 * only opacity and the progress indicator.
 */
package com.veltero.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.wallet.R
import com.google.android.material.imageview.ShapeableImageView
import com.walletconnect.dpToPx
import com.veltero.app.bindings.ImageBindings

class CurrencyLargeView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    /**
     * Read from styleable index 1 and left empty when that attribute is absent; it feeds both the
     * hint view and the first-word label.
     */
    private var hintText: String = ""

    private val iconView: ShapeableImageView
    private val hintView: TextView
    private val nameView: TextView
    private val valueView: TextView
    private val progressView: View

    init {
        inflate(context, R.layout.view_currency_lagre, this)

        iconView = findViewById(R.id.currencyImg)
        hintView = findViewById(R.id.currencyHint)
        nameView = findViewById(R.id.currencyName)
        valueView = findViewById(R.id.currencyValue)
        progressView = findViewById(R.id.currencyProgress)

        context.obtainStyledAttributes(attrs, R.styleable.CurrencyView).also { attributes ->
            attributes.getString(1)?.let { hintText = it }
            // Int.MAX_VALUE marks a missing gravity value
            val gravity = if (attributes.hasValue(0)) {
                attributes.getInt(0, Int.MAX_VALUE).takeIf { it != Int.MAX_VALUE }
            } else {
                null
            }
            // Constraints are rebuilt only when a usable gravity was read; otherwise the positions
            // from the inflated XML stay as they are.
            gravity?.also {
                // Cloning copies the current constraints of this layout, so the edits below touch
                // only the icon and name links, and applyTo later writes the whole set back.
                val fixs = ConstraintSet().apply {
                    clone(this@CurrencyLargeView)
                    // A value of 0 anchors the icon 16 dp from the parent end and stretches the
                    // name from the parent start to 12 dp before the icon, with end-aligned text;
                    // the icon's START link is cleared first so it is not pulled toward both
                    // edges.
                    if (it == 0) {
                        clear(R.id.currencyImg, ConstraintSet.START)
                        connect(
                            R.id.currencyImg,
                            ConstraintSet.END,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.END,
                            16.dpToPx
                        )
                        connect(
                            R.id.currencyName,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START,
                            16.dpToPx
                        )
                        connect(
                            R.id.currencyName,
                            ConstraintSet.END,
                            R.id.currencyImg,
                            ConstraintSet.START,
                            12.dpToPx
                        )
                        valueView.gravity = Gravity.END
                        nameView.gravity = Gravity.END
                    } else {
                        // Any other value mirrors that: the icon's END link is dropped, the icon
                        // sits 16 dp from the parent start, and the name runs from 16 dp after the
                        // icon to 12 dp before the parent end, with text aligned to the start.
                        clear(R.id.currencyImg, ConstraintSet.END)
                        connect(
                            R.id.currencyImg,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START,
                            16.dpToPx
                        )
                        connect(
                            R.id.currencyName,
                            ConstraintSet.END,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.END,
                            12.dpToPx
                        )
                        connect(
                            R.id.currencyName,
                            ConstraintSet.START,
                            R.id.currencyImg,
                            ConstraintSet.END,
                            16.dpToPx
                        )
                        valueView.gravity = Gravity.START
                        nameView.gravity = Gravity.START
                    }
                }
                // This must run after inflate, because the set refers to child ids that the
                // inflated layout adds to this view.
                fixs.applyTo(this@CurrencyLargeView)
            }
        }.recycle()

        // The icon starts filled with the red color resource; bindItem later replaces it with a
        // loaded image or clears it.
        iconView.setImageResource(R.color.red)

        // Set in code after the superclass has read the XML attributes, so these drawables
        // override any background or foreground given in layout XML for this view.
        background = ContextCompat.getDrawable(context, R.drawable.white_corners_20)
        foreground = ContextCompat.getDrawable(context, R.drawable.ripple_corners_20)

        hintView.text = hintText
        // The label gets only the first space-separated word of the hint, so a hint of "Select
        // token" shows "Select"; a hint without spaces is shown whole.
        nameView.text =
            hintText.split(" ")
                .firstOrNull()
                .orEmpty()
    }

    /**
     * Tokens pass a divisor of 2, and this overload shows the symbol where the other two token
     * overloads show the name.
     */
    fun setItem(item: BalanceTokenEntity?) {
        bindItem(2, item?.imageUrl, item?.symbol)
    }

    fun setItem(item: BridgeTokenEntity?) {
        bindItem(2, item?.iconUrl, item?.name)
    }

    fun setItem(item: PayTokenEntity?) {
        bindItem(2, item?.icon, item?.name)
    }

    /**
     * Network overloads pass a divisor of 4, which gives half the corner radius a token gets for
     * the same icon width.
     */
    fun setItem(item: BalanceNetworkEntity?) {
        bindItem(4, item?.imageUrl, item?.name)
    }

    fun setItem(item: BridgeNetworkEntity?) {
        bindItem(4, item?.imageUrl, item?.name)
    }

    fun setItem(item: PayNetworksEntity?) {
        bindItem(4, item?.icon, item?.name)
    }

    /**
     * Rebuilds the icon's shape model from its current one, so only the corner sizes change; the
     * radius is in pixels.
     */
    private fun setIconCorners(radius: Float) {
        with(iconView.shapeAppearanceModel.toBuilder()) {
            setAllCornerSizes(radius)
            iconView.shapeAppearanceModel = build()
        }
    }

    /**
     * Either imageUrl or name alone is enough for the filled state, and only both null returns the
     * hint state. For example, an icon 48 px wide gets 24 px corners with cornerPercent 2 and 12
     * px corners with 4.
     */
    fun bindItem(cornerPercent: Int, imageUrl: String?, name: String?) {
        if (imageUrl != null || name != null) {
            with(iconView) {
                visibility = View.VISIBLE
                ImageBindings.loadImage(this, imageUrl, null)
            }
            nameView.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hint's slot in the layout while the label and
            // value are shown.
            hintView.visibility = View.INVISIBLE
            valueView.text = name
            // corner radius depends on the icon width, known only after layout
            iconView.post {
                val radius = iconView.width.toFloat()
                setIconCorners(radius / cornerPercent)
            }
        } else {
            // In the empty state the drawable is cleared so an earlier item's icon cannot linger,
            // and the hint takes the place of the label and value text.
            with(iconView) {
                visibility = View.INVISIBLE
                setImageDrawable(null)
            }
            nameView.visibility = View.INVISIBLE
            hintView.visibility = View.VISIBLE
            valueView.text = ""
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The superclass still stores the enabled flag; this only draws a disabled card at 60%
        // opacity.
        alpha = when (enabled) {
            true -> 1f
            false -> 0.6f
        }
    }

    fun setLoading(isLoading: Boolean) {
        // INVISIBLE keeps the indicator's space reserved, so showing it does not shift the other
        // children.
        progressView.visibility = when (isLoading) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
    }
}
