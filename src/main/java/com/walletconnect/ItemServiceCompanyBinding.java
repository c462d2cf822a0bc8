/*
 * Data binding for a payroll company list item: fills balance, icon, name and worker count from a
 * ServiceMainPayrollCompanyItem and sends clicks on the root layout to the listeners. Setters
 * record changes as bits in dirtyFlags (1 listeners, 2 item, 4 full rebind) and request a rebind.
 * executeBindings takes and clears the flags under the lock, then updates only the views those
 * bits cover.
 */
package com.walletconnect;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity;
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayrollCompanyItem;
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayrollCompanyListeners;
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem;
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public final class ItemServiceCompanyBinding extends ServiceMainPayrollCompanyBinding implements OnClickListener.Listener {
    /**
     * Maps four view ids to slots 6 to 9 of the array that mapBindings fills.
     */
    public static final SparseIntArray SPARSE_INT_ARRAY;
    public final OnClickListener companyClickListener;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_INT_ARRAY = sparseIntArray;
        sparseIntArray.put(R.id.titleBalance, 6);
        SPARSE_INT_ARRAY.put(R.id.titleWorkers, 7);
        SPARSE_INT_ARRAY.put(R.id.divide, 8);
        SPARSE_INT_ARRAY.put(com.veltero.wallet.R.id.title, 9);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always reports no change, so observable field updates never mark this binding dirty.
        return false;
    }

    public ItemServiceCompanyBinding(View view) {
        // Ten slots are gathered from the view tree, with SPARSE_INT_ARRAY placing the four
        // id-mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, SPARSE_INT_ARRAY));
    }

    // The bound views are mapped once and handed on to the super constructor.
    private ItemServiceCompanyBinding(View view, Object[] bindings) {
        // Slots 1 to 5 go to the super constructor in its parameter order; slot 0 is the root
        // ConstraintLayout.
        super(null, view, (MaterialTextView) bindings[4], (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.balanceText.setTag(null);
        this.iconImage.setTag(null);
        this.iconPlaceholder.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.nameText.setTag(null);
        this.workersText.setTag(null);
        // Each bound view's tag is reset to null, and the root view is tagged with this binding so
        // it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        // Callback id 1 is the only one created; _internalCallbackOnClick ignores the id.
        this.companyClickListener = new OnClickListener(this, 1);
        // Sets bit 4, so the first executeBindings also attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        int size;
        EmployerCompanyEntity employerCompanyEntity;
        String logo;
        String name;
        String str;
        String string;
        String workers;
        boolean noLogo = false;
        // Flags are read and cleared together under the lock, so a change made while binding
        // schedules another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ServiceMainPayrollCompanyItem serviceMainPayrollCompanyItem = this.item;
        // Mask 6 covers bit 2 (item changed) and bit 4 (full rebind).
        if ((j & 6) != 0) {
            String str2 = null;
            List<EmployeeItem> employeesInfo = null;
            // Each step tolerates null: a missing item or company gives size 0 and null texts.
            EmployerCompanyItem company = serviceMainPayrollCompanyItem != null ? serviceMainPayrollCompanyItem.getCompany() : null;
            if (company != null) {
                employeesInfo = company.getEmployeesInfo();
                str2 = company.getBalanceUsdValue();
                employerCompanyEntity = company.getCompany();
            } else {
                employerCompanyEntity = null;
            }
            if (employeesInfo != null) {
                size = employeesInfo.size();
            } else {
                size = 0;
            }
            Resources resources2 = this.balanceText.getResources();
            Object[] objArr2 = new Object[1];
            objArr2[0] = str2;
            // The balance string is formatted even when the balance value is null, which is passed
            // as the argument.
            string = resources2.getString(R.string.usd_value_nearly, objArr2);
            if (employerCompanyEntity != null) {
                logo = employerCompanyEntity.getIconUrl();
                name = employerCompanyEntity.getName();
                // logo and str both come from getIconUrl; logo only decides the placeholder, str
                // is loaded into the image.
                str = employerCompanyEntity.getIconUrl();
            } else {
                str = null;
                logo = null;
                name = null;
            }
            // The worker count fills the R.string.s format; e.g. 3 employees passes 3, no list
            // passes 0.
            workers = this.workersText.getResources().getString(R.string.s, Integer.valueOf(size));
            // The placeholder shows when there is no icon URL, including when the company or its
            // entity is missing.
            if (logo == null) {
                noLogo = true;
            }
        } else {
            name = null;
            workers = null;
            str = null;
            string = null;
        }
        if ((j & 6) != 0) {
            TextBindings.setText(this.balanceText, string);
            ImageBindings.loadImage(this.iconImage, str, null);
            ViewBindings.setVisible(this.iconPlaceholder, noLogo);
            TextBindings.setText(this.nameText, name);
            TextBindings.setText(this.workersText, workers);
        }
        // Bit 4 is set only by invalidateAll, so item changes do not reattach the listener.
        if ((j & 4) != 0) {
            this.rootLayout.setOnClickListener(this.companyClickListener);
        }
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Clicks before both listeners and item are set are ignored; the item's company is passed
        // on even if null.
        ServiceMainPayrollCompanyListeners serviceMainPayrollCompanyListeners = this.listeners;
        ServiceMainPayrollCompanyItem serviceMainPayrollCompanyItem = this.item;
        if (serviceMainPayrollCompanyListeners != null && serviceMainPayrollCompanyItem != null) {
            serviceMainPayrollCompanyListeners.clickCompany(serviceMainPayrollCompanyItem.getCompany());
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 13 stores the listeners under bit 1, which updates no views since listeners are read
        // at click time; id 9 goes to setCompany; any other id returns false as not bound here.
        if (13 == i) {
            this.listeners = (ServiceMainPayrollCompanyListeners) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else if (9 != i) {
            return false;
        } else {
            setCompany((ServiceMainPayrollCompanyItem) obj);
        }
        return true;
    }

    @Override
    public final void setCompany(ServiceMainPayrollCompanyItem serviceMainPayrollCompanyItem) {
        // Bit 2 makes the next executeBindings refresh every item-driven view.
        this.item = serviceMainPayrollCompanyItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
