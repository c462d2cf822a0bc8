/*
 * Holds the views of the main wallet screen: the item list, a network button with its name and
 * icon, a wallet button with its icon text, and a scan button. It also holds the list's adapter
 * and the view model the layout binds to.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract;

/** Data-binding base of WalletMainFragmentBinding (fields and variables of its layout). */
public abstract class BaseWalletMainBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView networkNameView;
    public final ConstraintLayout networkButton;
    /**
     * A text view despite its name, as its declared type shows.
     */
    public final AppCompatTextView walletIconView;
    public final ShapeableImageView scanButton;
    public final AppCompatImageView networkIconView;
    public final LinearLayoutCompat walletButton;
    /**
     * The adapter and view model are null until set; the constructor assigns only views.
     */
    public DiffItemAdapter adapter;
    public WalletMainContract.ViewModel viewModel;

    protected BaseWalletMainBinding(Object bindingComponent, View root, RecyclerView recyclerView, AppCompatTextView networkNameView, ConstraintLayout networkButton, AppCompatTextView walletIconView, ShapeableImageView scanButton, AppCompatImageView networkIconView, LinearLayoutCompat walletButton) {
        // 5 is the number of observable fields the base class watches in this layout.
        super(bindingComponent, root, 5);
        this.recyclerView = recyclerView;
        this.networkNameView = networkNameView;
        this.networkButton = networkButton;
        this.walletIconView = walletIconView;
        this.scanButton = scanButton;
        this.networkIconView = networkIconView;
        this.walletButton = walletButton;
    }
}
