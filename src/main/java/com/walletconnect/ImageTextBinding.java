/*
 * A shared data-binding base for several layouts that each show an icon and a label, with up to
 * two extra views. Each constructor maps its layout's views onto the same four slots: iconView,
 * labelText, and the untyped secondaryView and tertiaryView. A slot stays null when a layout has
 * no view for it. Callers must know which layout built an instance before casting secondaryView or
 * tertiaryView. No constructor here sets extraData.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final View iconView;
    public final MaterialTextView labelText;
    public Object extraData;
    public Object secondaryView;
    public Object tertiaryView;

    /**
     * The only constructor where the caller picks the local field count; the second view goes into
     * secondaryView.
     */
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            View iconView, View checkIconView, MaterialTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.secondaryView = checkIconView;
        this.labelText = labelText;
    }

    /**
     * An icon, a label, a copy icon in secondaryView and a second text view in tertiaryView.
     */
    public ImageTextBinding(Object _bindingComponent, View _root, ShapeableImageView iconView,
                            MaterialTextView labelText, ShapeableImageView copyIconView,
                            MaterialTextView diffTextView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.labelText = labelText;
        this.secondaryView = copyIconView;
        this.tertiaryView = diffTextView;
    }

    public ImageTextBinding(Object _bindingComponent, View _root, MaterialTextView labelText,
                            ShapeableImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
        this.iconView = iconView;
    }

    /**
     * Here iconView receives a text view rather than an image, the binding component comes last,
     * and one local field is declared.
     */
    public ImageTextBinding(View _root, ShapeableImageView checkIconView, MaterialTextView labelText,
                            MaterialTextView iconView, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.labelText = labelText;
        this.iconView = iconView;
        this.secondaryView = checkIconView;
    }

    /**
     * The label's surrounding FrameLayout goes into tertiaryView and the swap icon into
     * secondaryView.
     */
    public ImageTextBinding(Object _bindingComponent, View _root, ShapeableImageView iconImage,
                            ShapeableImageView swapIconImage, MaterialTextView labelText,
                            FrameLayout labelLayout) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconImage;
        this.secondaryView = swapIconImage;
        this.labelText = labelText;
        this.tertiaryView = labelLayout;
    }

    /**
     * The plainest layout: icon and label only, with both extra slots left null.
     */
    public ImageTextBinding(Object _bindingComponent, View _root, ShapeableImageView iconView,
                            MaterialTextView labelText) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.labelText = labelText;
    }

}
