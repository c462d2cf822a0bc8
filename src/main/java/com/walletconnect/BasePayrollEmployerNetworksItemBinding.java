/*
 * Holds the views of a payroll employer network row: company name, network icon and name, and a
 * spacer frame. It also holds the row's item, typed as Object, and its tap listener.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.OnSelected;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Data-binding base of PayrollEmployerNetworksItemBinding (fields and variables of its layout). */
public abstract class BasePayrollEmployerNetworksItemBinding extends ViewDataBinding {
    public final MaterialTextView companyNameText;
    public final ShapeableImageView networkIcon;
    public final MaterialTextView networkNameText;
    public final FrameLayout space;
    public Object item;
    public OnSelected onSelected;

    protected BasePayrollEmployerNetworksItemBinding(Object bindingComponent, View root, MaterialTextView companyNameText, ShapeableImageView networkIcon, MaterialTextView networkNameText, FrameLayout space) {
        // 0 means this row's layout has no observable fields for the base class to watch.
        super(bindingComponent, root, 0);
        this.companyNameText = companyNameText;
        this.networkIcon = networkIcon;
        this.networkNameText = networkNameText;
        this.space = space;
    }
}
