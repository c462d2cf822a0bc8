/*
 * Holds, for a generated subclass, the create-team layout's header, next button and list, which
 * are fixed at construction. It also holds the item decoration, adapter and view model that the
 * subclass binds to them and that can be set later.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamContract;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of EmployerCreateTeamBinding (fields and variables of its layout). */
public abstract class EmployerCreateTeamBindingBase extends ViewDataBinding {
    public final HeaderView headerView;
    public final MaterialButton nextButton;
    public final RecyclerView recyclerView;
    public RecyclerView.ItemDecoration itemDecoration;
    public RecyclerView.Adapter adapter;
    public EmployerCreateTeamContract.ViewModel viewModel;

    protected EmployerCreateTeamBindingBase(Object bindingComponent, View root, HeaderView headerView, MaterialButton nextButton, RecyclerView recyclerView) {
        // The 1 tells the data-binding runtime that this layout observes one local field.
        super(bindingComponent, root, 1);
        this.headerView = headerView;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
    }
}
