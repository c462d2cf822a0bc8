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
    public final AppCompatTextView walletIconView;
    public final ConstraintLayout networkButton;
    public final AppCompatImageView scanButton;
    public final ShapeableImageView networkIconView;
    public final MaterialTextView networkNameView;
    public final LinearLayoutCompat walletButton;
    public WalletMainAdapter adapter;
    public WalletMainContract.ViewModel viewModel;

    protected BaseWalletMainBinding(Object bindingComponent, View root, RecyclerView recyclerView, AppCompatTextView walletIconView, ConstraintLayout networkButton, AppCompatImageView scanButton, ShapeableImageView networkIconView, MaterialTextView networkNameView, LinearLayoutCompat walletButton) {
        super(bindingComponent, root, 5);
        this.recyclerView = recyclerView;
        this.walletIconView = walletIconView;
        this.networkButton = networkButton;
        this.scanButton = scanButton;
        this.networkIconView = networkIconView;
        this.networkNameView = networkNameView;
        this.walletButton = walletButton;
    }
}
