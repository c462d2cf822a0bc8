/*
 * Holds the views of the PIN screen layout: ten digit keys, six dot views, the delete, biometrics
 * and reset buttons, a header and a spacer. It also holds the view model variable the layout binds
 * to. All views are fixed when the binding is built, and only the view model changes afterwards.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.pin.PinContract;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of PinFragmentBindingImpl (fields and variables of its layout). */
public abstract class PinFragmentBindingBase extends ViewDataBinding {
    /**
     * The fields follow no digit order, and the constructor takes its arguments in this same
     * declaration order.
     */
    public final ShapeableImageView biometricsButton;
    public final MaterialTextView spacerView;
    public final ShapeableImageView deleteButton;
    public final MaterialTextView key8Button;
    public final View dot5;
    public final View dot1;
    public final MaterialTextView key5Button;
    public final MaterialTextView key4Button;
    public final View dot4;
    public final HeaderView headerView;
    public final MaterialTextView key9Button;
    public final MaterialTextView key1Button;
    public final MaterialButton resetButton;
    public final View dot2;
    public final MaterialTextView key7Button;
    public final MaterialTextView key6Button;
    public final View dot6;
    public final View dot3;
    public final MaterialTextView key3Button;
    public final MaterialTextView key2Button;
    public final MaterialTextView key0Button;
    /**
     * Null until assigned after construction.
     */
    public PinContract.ViewModel viewModel;

    /**
     * Arguments are positional and many share a type, so swapping two MaterialTextView keys or two
     * dot Views still compiles but wires the wrong view; key8Button, for example, is the sixth
     * argument.
     */
    protected PinFragmentBindingBase(Object bindingComponent, View root, ShapeableImageView biometricsButton, MaterialTextView spacerView, ShapeableImageView deleteButton, MaterialTextView key8Button, View dot5, View dot1, MaterialTextView key5Button, MaterialTextView key4Button, View dot4, HeaderView headerView, MaterialTextView key9Button, MaterialTextView key1Button, MaterialButton resetButton, View dot2, MaterialTextView key7Button, MaterialTextView key6Button, View dot6, View dot3, MaterialTextView key3Button, MaterialTextView key2Button, MaterialTextView key0Button) {
        // Tells ViewDataBinding to track 4 observable local fields.
        super(bindingComponent, root, 4);
        // Each assignment stores the matching parameter unchanged, and none is checked for null.
        this.biometricsButton = biometricsButton;
        this.spacerView = spacerView;
        this.deleteButton = deleteButton;
        this.key8Button = key8Button;
        this.dot5 = dot5;
        this.dot1 = dot1;
        this.key5Button = key5Button;
        this.key4Button = key4Button;
        this.dot4 = dot4;
        this.headerView = headerView;
        this.key9Button = key9Button;
        this.key1Button = key1Button;
        this.resetButton = resetButton;
        this.dot2 = dot2;
        this.key7Button = key7Button;
        this.key6Button = key6Button;
        this.dot6 = dot6;
        this.dot3 = dot3;
        this.key3Button = key3Button;
        this.key2Button = key2Button;
        this.key0Button = key0Button;
    }
}
