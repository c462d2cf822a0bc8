/*
 * Holds the views of a PIN confirmation dialog layout: ten digit keys from key0 to key9, six dot
 * views, delete and biometric buttons, a header and two text lines, along with the view model the
 * layout binds to. Every field except mViewModel is final and set once in the constructor, so the
 * set of views cannot change after the binding is built. Code that needs a key or a dot reads it
 * straight from these public fields.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PinConfirmDialogBinding extends ViewDataBinding {
    public final ShapeableImageView biometricButton;
    public final MaterialTextView descriptionText;
    public final MaterialTextView secondaryText;
    public final ShapeableImageView deleteButton;
    public final MaterialTextView key8;
    public final View dot5;
    public final View dot1;
    public final MaterialTextView key5;
    public final MaterialTextView key4;
    public final View dot4;
    public final HeaderView header;
    public final MaterialTextView key9;
    public final MaterialTextView key1;
    public final View dot2;
    public final MaterialTextView key7;
    public final MaterialTextView key6;
    public final View dot6;
    public final View dot3;
    public final MaterialTextView key3;
    public final MaterialTextView key2;
    public final MaterialTextView key0;
    
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it, and
     * any code that reads it has to allow for null.
     */
    public PinConfirmDialogContract.ViewModel mViewModel;

    /**
     * The key and dot parameters are interleaved in no numeric order (key8, dot5, dot1, key5 and
     * so on), and many of them share the type MaterialTextView or View. A caller that swaps two of
     * them still compiles but wires the wrong view to the wrong field.
     */
    public PinConfirmDialogBinding(Object _bindingComponent, View _root, ShapeableImageView biometricButton, MaterialTextView descriptionText, MaterialTextView secondaryText, ShapeableImageView deleteButton, MaterialTextView key8, View dot5, View dot1, MaterialTextView key5, MaterialTextView key4, View dot4, HeaderView header, MaterialTextView key9, MaterialTextView key1, View dot2, MaterialTextView key7, MaterialTextView key6, View dot6, View dot3, MaterialTextView key3, MaterialTextView key2, MaterialTextView key0) {
        // The 3 tells ViewDataBinding how many local observable fields it needs to set up slots
        // for.
        super(_bindingComponent, _root, 3);
        this.biometricButton = biometricButton;
        this.descriptionText = descriptionText;
        this.secondaryText = secondaryText;
        this.deleteButton = deleteButton;
        this.key8 = key8;
        this.dot5 = dot5;
        this.dot1 = dot1;
        this.key5 = key5;
        this.key4 = key4;
        this.dot4 = dot4;
        this.header = header;
        this.key9 = key9;
        this.key1 = key1;
        this.dot2 = dot2;
        this.key7 = key7;
        this.key6 = key6;
        this.dot6 = dot6;
        this.dot3 = dot3;
        this.key3 = key3;
        this.key2 = key2;
        this.key0 = key0;
    }
}
