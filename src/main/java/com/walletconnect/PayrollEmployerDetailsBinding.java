/*
 * Abstract data-binding class for an employer's employee details screen. It holds the image views,
 * text views and employee RecyclerView of the inflated layout, passed once to the constructor and
 * kept final. It also has mutable slots for a view model and two adapters, which are set after
 * construction.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsContract;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayrollEmployerDetailsBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView backgroundImage;
    public final MaterialTextView nameText;
    public final ShapeableImageView badgeImage;
    public final RecyclerView employeeList;
    public final ShapeableImageView logoImage;
    public final ShapeableImageView photoImage;
    public final MaterialTextView titleText;

    /**
     * Adapter variable of the binding, not final so it can be assigned after inflation.
     */
    public androidx.recyclerview.widget.RecyclerView.Adapter detailsHandler;

    public final MaterialTextView subtitleText;

    /**
     * View model that supplies the displayed data; it stays null until it is assigned.
     */
    public PayrollEmployerEmployeeDetailsContract.ViewModel viewModel;

    public final MaterialTextView amountText;

    public androidx.recyclerview.widget.RecyclerView.Adapter detailsState;

    public PayrollEmployerDetailsBinding(Object bindingComponent, View view, ShapeableImageView avatarImage, ShapeableImageView backgroundImage, MaterialTextView nameText, ShapeableImageView badgeImage, RecyclerView employeeList, ShapeableImageView logoImage, ShapeableImageView photoImage, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView amountText) {
        // The 2 is the local field count given to ViewDataBinding, so this binding has two
        // observable field slots for its subclasses to track.
        super(bindingComponent, view, 2);
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.employeeList = employeeList;
        this.logoImage = logoImage;
        this.photoImage = photoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
    }
}
