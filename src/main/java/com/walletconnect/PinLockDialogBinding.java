/*
 * Data-binding base for a PIN lock dialog. It holds typed references to two dot indicators, digit
 * labels, some digit buttons and a delete label, plus a slot for the view model. Fields are set
 * only in the constructor, from views the caller passes. The parameters mix labels and buttons,
 * and many neighbouring ones share a type, so a swapped argument still compiles and must be
 * avoided by passing them in exactly the declared order.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.dialogs.pinLock.PinLockDialogContract;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PinLockDialogBinding extends ViewDataBinding {

    public final ShapeableImageView dotImageOne;
    public final ShapeableImageView dotImageTwo;
    public final MaterialTextView digitOneText;
    /**
     * Button references exist only for digits one, two, three, four, seven and eight.
     */
    public final View digitOneButton, digitTwoButton;
    public final MaterialTextView digitTwoText, digitThreeText;
    public final View digitThreeButton, digitFourButton;
    /**
     * Text labels exist for digits one to seven, nine and zero, plus delete; none for eight.
     */
    public final MaterialTextView digitFourText, digitFiveText, digitSixText, digitSevenText,
            digitNineText, digitZeroText, deleteText;
    public final View digitSevenButton, digitEightButton;
    public PinLockDialogContract.ViewModel viewModel;

    public PinLockDialogBinding(Object _bindingComponent, View _root,
                                ShapeableImageView dotImageOne, ShapeableImageView dotImageTwo,
                                MaterialTextView digitOneText, View digitOneButton,
                                View digitTwoButton, MaterialTextView digitTwoText,
                                MaterialTextView digitThreeText, View digitThreeButton,
                                MaterialTextView digitFourText, MaterialTextView digitFiveText,
                                View digitFourButton, MaterialTextView digitSixText,
                                MaterialTextView digitSevenText, View digitSevenButton,
                                View digitEightButton, MaterialTextView digitNineText,
                                MaterialTextView digitZeroText, MaterialTextView deleteText) {
        // Declares two locally observed fields to ViewDataBinding.
        super(_bindingComponent, _root, 2);
        this.dotImageOne = dotImageOne;
        this.dotImageTwo = dotImageTwo;
        this.digitOneText = digitOneText;
        this.digitOneButton = digitOneButton;
        this.digitTwoButton = digitTwoButton;
        this.digitTwoText = digitTwoText;
        this.digitThreeText = digitThreeText;
        this.digitThreeButton = digitThreeButton;
        this.digitFourText = digitFourText;
        this.digitFiveText = digitFiveText;
        this.digitFourButton = digitFourButton;
        this.digitSixText = digitSixText;
        this.digitSevenText = digitSevenText;
        this.digitSevenButton = digitSevenButton;
        this.digitEightButton = digitEightButton;
        this.digitNineText = digitNineText;
        this.digitZeroText = digitZeroText;
        this.deleteText = deleteText;
    }

}
