/*
 * Binds one payroll history row. setVariable stores either the item or the selection listener and
 * sets a dirty bit. executeBindings later reads and clears those bits and writes the item's
 * amount, date, company name, token image, pay type text and type icon into the views. A tap on
 * the root layout passes the bound item to the listener. The dirty-flag word is read and changed
 * only under the instance lock.
 */
package com.walletconnect;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity;
import com.veltero.app.network.entity.payroll.PayrollHistoryEntity;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType;
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PayrollHistoryItemBinding extends PayrollHistoryItemBindingBase implements OnClickListener.Listener {

    public final OnClickListener clickListener;
    /**
     * Bit 1 stands for the listener, bit 2 for the item, and bit 4 for a full rebind. The starting
     * value of -1 marks everything dirty until the constructor's invalidateAll sets the flags to
     * 4.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public PayrollHistoryItemBinding(View view) {
        // mapBindings gathers the layout's 7 views into an array. Indices 1 to 6 go to the
        // base-class view fields, and index 0 becomes the root layout.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
    }

    private PayrollHistoryItemBinding(View view, Object[] bindings) {
        super(view, (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], null);
        // Clears the tags that mapBindings used to find the views. The root view is then tagged
        // with this binding.
        amountText.setTag(null);
        dateText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        typeText.setTag(null);
        companyText.setTag(null);
        tokenImage.setTag(null);
        typeIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
        // the root layout is the only clickable view.
        clickListener = new OnClickListener(this, 1);
        // Schedules the first full binding, because bit 4 covers both the views and the click
        // listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String amountValue;
        String dateValue;
        String imageUrl;
        String companyName;
        int shortIcon;
        int typeTextRes;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change made while binding runs
            // therefore sets fresh bits and causes another pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        PayrollEmployeeHistoryItem payrollEmployeeHistoryItem = (PayrollEmployeeHistoryItem) item;
        // Mask 6 covers the item bit (2) and the full-rebind bit (4). A change to the listener
        // alone (bit 1) updates no views, because the listener is read only when a click happens.
        long itemDirty = 6 & dirty;
        if (itemDirty != 0) {
            BalanceTokenEntity token;
            PayrollCompanyEntity company;
            PayrollHistoryEntity data;
            // A null item leaves every text and the image URL null, and both resource ids 0.
            if (payrollEmployeeHistoryItem != null) {
                amountValue = payrollEmployeeHistoryItem.getAmountValue();
                dateValue = payrollEmployeeHistoryItem.getDateValue();
                token = payrollEmployeeHistoryItem.getToken();
                company = payrollEmployeeHistoryItem.getCompany();
                data = payrollEmployeeHistoryItem.getData();
            } else {
                data = null;
                amountValue = null;
                dateValue = null;
                token = null;
                company = null;
            }
            imageUrl = token != null ? token.getImageUrl() : null;
            companyName = company != null ? company.getName() : null;
            PayType typeValue = data != null ? data.getTypeValue() : null;
            // When the pay type is missing, both the text resource id and the icon resource id are
            // 0.
            if (typeValue != null) {
                shortIcon = typeValue.getShortIcon();
                typeTextRes = typeValue.getValue();
            } else {
                shortIcon = 0;
                typeTextRes = 0;
            }
        } else {
            amountValue = null;
            dateValue = null;
            imageUrl = null;
            companyName = null;
            shortIcon = 0;
            typeTextRes = 0;
        }
        if (itemDirty != 0) {
            TextBindings.setText(amountText, amountValue);
            TextBindings.setText((MaterialTextView) dateText, dateValue);
            ((MaterialTextView) typeText).setText(typeTextRes);
            TextBindings.setText((MaterialTextView) companyText, companyName);
            ImageBindings.loadImage(tokenImage, imageUrl, null);
            ImageBindings.setImage((ShapeableImageView) typeIcon, shortIcon);
        }
        // The click listener is attached only on a full rebind. It reads item and listener afresh
        // on every click, so it never needs to be reattached.
        if ((dirty & 4) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The rebind is scheduled rather than run immediately, so several changes in a row lead to
        // a single executeBindings pass.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Item and listener are read when the click happens, so the latest values from setVariable
        // are used. If there is no listener, the click does nothing.
        PayrollEmployeeHistoryItem payrollEmployeeHistoryItem = (PayrollEmployeeHistoryItem) item;
        OnSelected onSelected = listener;
        if (onSelected != null) {
            onSelected.onSelect(payrollEmployeeHistoryItem);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 7 is the listener and id 9 is the item. Any other id returns false, which tells the
        // caller that this binding does not handle it.
        if (7 == variableId) {
            listener = (OnSelected) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        } else if (9 != variableId) {
            return false;
        } else {
            item = (PayrollEmployeeHistoryItem) variable;
            synchronized (this) {
                // Example: after a completed bind the flags are 0. Setting the item makes them 2,
                // and 2 & 6 is nonzero, so the next executeBindings refreshes every view but skips
                // the click listener.
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(9);
            requestRebind();
            return true;
        }
    }
}
