/*
 * Abstract data binding for a token details row: it keeps the six image views, the container
 * layout and the title and subtitle text views passed to its constructor, plus mutable item and
 * listeners variables, and leaves bind to subclasses.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataItem;
import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TokenDetailsBinding extends ViewDataBinding {
    public final ShapeableImageView firstImage;
    public final ShapeableImageView secondImage;
    public final ShapeableImageView thirdImage;
    public final ShapeableImageView fourthImage;
    public final ShapeableImageView fifthImage;
    public final ShapeableImageView sixthImage;
    public final ConstraintLayout container;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    /**
     * item and listeners start null, since the constructor does not set them.
     */
    public TokenDetailsDataItem item;
    public TokenDetailsDataListeners listeners;
    
    public TokenDetailsBinding(Object bindingComponent, View view, ShapeableImageView firstImage, ShapeableImageView secondImage, ShapeableImageView thirdImage, ShapeableImageView fourthImage, ShapeableImageView fifthImage, ShapeableImageView sixthImage, ConstraintLayout container, MaterialTextView titleText, MaterialTextView subtitleText) {
        // A local field count of 0 means this binding tracks no observable fields.
        super(bindingComponent, view, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    
    /**
     * Subclasses implement this to apply the given item to the row.
     */
    public abstract void bind(TokenDetailsDataItem tokenDetailsDataItem);
}
