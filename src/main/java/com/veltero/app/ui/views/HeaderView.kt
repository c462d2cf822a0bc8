/*
 * Renders a screen header with a back image, a title and an optional action image; each image has
 * a text label that copies its visibility. The constructor inflates the layout and reads the
 * title, back visibility, action drawable, action text and action tint from the HeaderView
 * styleable. After that, callers set the title, swap the action icon, toggle the back image and
 * attach click handlers. Handlers can be lambdas or HeaderAction objects for data binding.
 */
package com.veltero.app.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.veltero.app.utils.StringArgs
import com.veltero.wallet.R
import com.google.android.material.imageview.ShapeableImageView
import com.walletconnect.locale

@Suppress("MemberVisibilityCanBePrivate")
class HeaderView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private val backView: View
    private val titleView: TextView
    private val actionView: ShapeableImageView
    // the words shown beside the back and action images
    private val backLabel: TextView
    private val actionLabel: TextView

    /**
     * The setter keeps the back image and its label in step; INVISIBLE keeps their layout space.
     */
    private var backVisible: Boolean = true
        set(value) {
            field = value
            backView.visibility = when (value) {
                true -> View.VISIBLE
                false -> View.INVISIBLE
            }
            backLabel.visibility = backView.visibility
        }

    init {
        inflate(context, R.layout.view_header, this)

        backView = findViewById(R.id.headerBack)
        titleView = findViewById(R.id.headerTitle)
        actionView = findViewById(R.id.headerAction)
        backLabel = findViewById(R.id.headerBackLabel)
        actionLabel = findViewById(R.id.headerActionLabel)

        context.obtainStyledAttributes(
            attrs, R.styleable.HeaderView, 0, 0
        ).also { attributes ->
            titleView.text = attributes.getString(3).orEmpty()
            // Defaults to true, so the back image shows unless the attribute turns it off.
            backVisible = attributes.getBoolean(2, true)
            val actionDrawable = if (attributes.hasValue(0)) attributes.getDrawable(0) else null
            // Without an action drawable, the action image keeps whatever visibility the inflated
            // layout gives it.
            actionDrawable?.also { drawable ->
                actionView.setImageDrawable(drawable)
                actionView.visibility = View.VISIBLE
            }
            // The action's word (headerActionText) names what its art shows.
            actionView.contentDescription = attributes.getString(4)
            actionLabel.text = attributes.getString(4)
            // Copied after the drawable step, so a drawable set above also reveals the label.
            actionLabel.visibility = actionView.visibility
            // a color of 0 counts as not set
            val actionColor = if (attributes.hasValue(1)) {
                attributes.getColor(1, 0).takeIf { it != 0 }
            } else {
                null
            }
            actionColor?.also {
                // A single-color list applies the same tint in every view state.
                actionView.imageTintList = ColorStateList.valueOf(it)
            }
        }.recycle()
    }

    fun setHeaderTitle(value: String?) {
        titleView.text = value.orEmpty()
    }

    fun setHeaderTitle(value: StringArgs?) {
        // The StringArgs are resolved through context.locale before being set; null clears the
        // title.
        setHeaderTitle(value?.let { context.locale(it) })
    }

    // registered on the view tree while the header is attached
    private val onGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalFocusChangeListener { _, _ -> }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalFocusChangeListener(onGlobalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        // Removed before super runs, so the listener leaves the tree observer while the view is
        // still attached.
        viewTreeObserver.removeOnGlobalFocusChangeListener(onGlobalLayoutListener)
        super.onDetachedFromWindow()
    }

    fun bindAction(action: () -> Unit) {
        // Each call replaces any earlier click handler on the action image, because a view holds
        // one click listener.
        actionView.setOnClickListener {
            action()
        }
    }

    fun bindBackAction(action: () -> Unit) {
        backView.setOnClickListener {
            action()
        }
    }

    /** The data-binding forms: the generated callbacks implement [HeaderAction]. */
    fun bindAction(action: HeaderAction) = bindAction { action.onAction() }

    fun bindBackAction(action: HeaderAction) = bindBackAction { action.onAction() }

    fun setHeaderActionIcon(drawable: Drawable?) {
        actionView.setImageDrawable(drawable)
        // A null drawable hides the image and its label with GONE, freeing their space, while a
        // non-null one shows both.
        actionView.visibility = when (drawable != null) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        actionLabel.visibility = actionView.visibility
    }

    fun setHeaderBackVisible(value: Boolean) {
        // Applies the same visibility rule as the backVisible setter directly to the back image
        // and its label.
        backView.visibility = when (value) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
        backLabel.visibility = backView.visibility
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
