/*
 * Data-binding class for one payroll employer row: it maps six view slots, holds an item and a
 * listener set, and on each rebind turns the item's company, token and payment data into the
 * title, avatar, balance and next-payment views. Setters mark bits in dirtyFlags and request a
 * rebind; executeBindings takes and clears those bits under the lock, then updates only what the
 * bits select. A row click is forwarded, with the item's company entry, to the listeners.
 */
package com.walletconnect;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkItem;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkListeners;
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PayrollEmployeeWorkItemBinding extends PayrollEmployeeWorkBinding implements OnClickListener.Listener {

    /**
     * Views that have no binding expressions but still need slots; salaryGroup takes slot 5 of the
     * six.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView avatarImage;
    public final OnClickListener clickCallback;
    /**
     * Bit 1 marks listeners, 2 the item, 4 a full invalidation; bits 8/16 and 32/64 record whether
     * a company name exists and whether the balance is shown.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.salaryGroup, 5);
    }

    public PayrollEmployeeWorkItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private PayrollEmployeeWorkItemBinding(View view, Object[] objArr) {
        super(null, view, (MaterialTextView) objArr[4], (MaterialTextView) objArr[1], (MaterialTextView) objArr[3]);
        // Starts fully dirty; invalidateAll at the end narrows this to bit 4.
        this.dirtyFlags = -1;
        this.nextPaymentText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) objArr[2];
        this.avatarImage = shapeableImageView;
        shapeableImageView.setTag(null);
        this.balanceText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be found again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Callback id 1 comes back as the first argument of _internalCallbackOnClick.
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        PayrollEmployeeWorkItem payrollEmployeeWorkItem = this.item;
        PayrollEmployeeWorkListeners payrollEmployeeWorkListeners = this.listeners;
        // Clicks before both the item and the listeners are set are dropped.
        if (payrollEmployeeWorkListeners == null || payrollEmployeeWorkItem == null) {
            return;
        }
        payrollEmployeeWorkListeners.clickWork(payrollEmployeeWorkItem.getItem());
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: bit 4 alone triggers every view update and the click-listener
            // hookup.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayrollEmployeeWorkItem payrollEmployeeWorkItem = this.item;
        int i = 0;
        boolean z = false;
        // Nonzero when the item changed or after invalidateAll; a listener change (bit 1) alone
        // updates no views, since listeners are only read at click time.
        long j2 = j & 6;
        EmployeeCompanyItem employeeCompanyItem = null;
        String imageUrl = null;
        String name = null;
        StringResource nextPaymentDesc = null;
        if (j2 != 0) {
            if (payrollEmployeeWorkItem != null) {
                z = payrollEmployeeWorkItem.getShowBalance();
                employeeCompanyItem = payrollEmployeeWorkItem.getItem();
            }
            if (j2 != 0) {
                j |= z ? 64L : 32L;
            }
            BalanceTokenEntity token = employeeCompanyItem != null ? employeeCompanyItem.getToken() : null;
            PayrollCompanyEntity company = employeeCompanyItem != null ? employeeCompanyItem.getCompany() : null;
            nextPaymentDesc = employeeCompanyItem != null ? employeeCompanyItem.getNextPaymentDesc() : null;
            imageUrl = token != null ? token.getImageUrl() : null;
            name = company != null ? company.getName() : null;
            // i is 1 when the company has a name, selecting the formatted title over the plain
            // salary label.
            i = name != null ? 1 : 0;
            if ((j & 6) != 0) {
                j |= i != 0 ? 16L : 8L;
            }
        }
        // Example: showBalance false and no company name leave bit 64 clear and i = 0, so the
        // title becomes the salary string and the balance is masked with asterisks.
        String totalCount = ((j & 64) == 0 || employeeCompanyItem == null) ? null : employeeCompanyItem.getTotalCount();
        String string = ((j & 16) == 0) ? null : this.titleText.getResources().getString(R.string.service_employee_title, name);
        if ((j & 6) != 0) {
            if (i == 0) {
                string = this.titleText.getResources().getString(R.string.salary);
            }
            if (!z) {
                totalCount = "*******";
            }
        } else {
            totalCount = null;
            string = null;
        }
        if (j2 != 0) {
            // All four text and image setters run only on those same item or full-invalidation
            // passes.
            TextBindings.setText(this.nextPaymentText, nextPaymentDesc);
            ImageBindings.loadImage(this.avatarImage, imageUrl, null);
            TextBindings.setText(this.balanceText, totalCount);
            TextBindings.setText(this.titleText, string);
        }
        if ((j & 4) != 0) {
            // The row click listener is attached once per full invalidation, not on each item
            // change.
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 13 sets the listeners, id 9 the item; any other id returns false so nothing is
        // stored.
        if (13 == i) {
            this.listeners = (PayrollEmployeeWorkListeners) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else {
            if (9 != i) {
                return false;
            }
            setItem((PayrollEmployeeWorkItem) obj);
        }
        return true;
    }

    @Override
    public final void setItem(PayrollEmployeeWorkItem payrollEmployeeWorkItem) {
        this.item = payrollEmployeeWorkItem;
        synchronized (this) {
            // Bit 2 reaches executeBindings through j & 6, causing all views to refresh.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
