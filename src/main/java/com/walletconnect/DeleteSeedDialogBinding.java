/*
 * Abstract data-binding base for the delete-seed dialog layout, holding its recycler list and
 * shaped image views plus settable adapter, item decoration and view model fields.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.deleteSeed.DeleteSeedDialogContract;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DeleteSeedDialogBinding extends ViewDataBinding {
    public StringDiffCallback adapter;
    public SpacingItemDecoration itemDecoration;
    public DeleteSeedDialogContract.ViewModel viewModel;

    public DeleteSeedDialogBinding(Object bindingComponent, View view, RecyclerView recyclerView, ShapeableImageView shapeImage) {
        // The 0 passed up is the number of observable local fields this binding tracks.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.shapeImage = shapeImage;
    }

    public final RecyclerView recyclerView;
    public final ShapeableImageView shapeImage;
}
