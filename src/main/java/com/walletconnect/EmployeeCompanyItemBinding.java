/*
 * Abstract data-binding class for one employee company row: it keeps the row's item and click
 * listener alongside fixed references to fourteen text and image views. The constructor stores
 * each view in its parameter order, so callers must pass the views in exactly that order.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class EmployeeCompanyItemBinding extends ViewDataBinding {

    /**
     * Plain mutable fields with no dirty tracking of their own; assigning them directly does not
     * schedule any rebind.
     */
    public EmployeeCompanyItem item;
    public OnSelected listener;
    /**
     * Final view references, fixed for the life of the binding once the constructor returns.
     */
    public final MaterialTextView amountText;
    public final ShapeableImageView arrowImage;
    public final MaterialTextView chainText;
    public final MaterialTextView nameText;
    public final MaterialTextView typeText;
    public final ShapeableImageView amountImage;
    public final MaterialTextView usdAmountText;
    public final ShapeableImageView chainImage;
    public final MaterialTextView tokenText;
    public final ShapeableImageView tokenImage;
    public final MaterialTextView labelText;
    public final ShapeableImageView labelImage;
    public final MaterialTextView captionText;
    public final MaterialTextView titleText;

    /**
     * Each argument goes to the field of the same name; swapping two arguments of the same type
     * would still compile but bind the wrong view.
     */
    public EmployeeCompanyItemBinding(Object obj, View root,
                                      MaterialTextView amountText, ShapeableImageView arrowImage,
                                      MaterialTextView chainText, MaterialTextView nameText,
                                      MaterialTextView typeText, ShapeableImageView amountImage,
                                      MaterialTextView usdAmountText, ShapeableImageView chainImage,
                                      MaterialTextView tokenText, ShapeableImageView tokenImage,
                                      MaterialTextView labelText, ShapeableImageView labelImage,
                                      MaterialTextView captionText, MaterialTextView titleText) {
        // The 0 passed to ViewDataBinding is the count of observable local fields, so this binding
        // watches none.
        super(obj, root, 0);
        this.amountText = amountText;
        this.arrowImage = arrowImage;
        this.chainText = chainText;
        this.nameText = nameText;
        this.typeText = typeText;
        this.amountImage = amountImage;
        this.usdAmountText = usdAmountText;
        this.chainImage = chainImage;
        this.tokenText = tokenText;
        this.tokenImage = tokenImage;
        this.labelText = labelText;
        this.labelImage = labelImage;
        this.captionText = captionText;
        this.titleText = titleText;
    }
}
