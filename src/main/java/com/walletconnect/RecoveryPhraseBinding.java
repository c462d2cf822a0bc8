/*
 * Holds the four views of the recovery-phrase creation layout, passed once through the
 * constructor, beside three layout variables that the concrete binding fills in later.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseContract;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of RecoveryPhraseCreateBinding (fields and variables of its layout). */
public abstract class RecoveryPhraseBinding extends ViewDataBinding {
    public final MaterialButton copyButton;
    public final HeaderView header;
    public final MaterialButton nextButton;
    public final RecyclerView wordsList;
    /**
     * The decoration, adapter and view model are plain mutable fields and stay null until
     * assigned.
     */
    public SpacingItemDecoration decoration;
    public RecoveryPhraseHolder adapter;
    public RecoveryPhraseContract.ViewModel viewModel;

    protected RecoveryPhraseBinding(Object bindingComponent, View root, MaterialButton copyButton, HeaderView header, MaterialButton nextButton, RecyclerView wordsList) {
        // The 1 is the number of observable local fields that the base binding keeps listener
        // slots for.
        super(bindingComponent, root, 1);
        this.copyButton = copyButton;
        this.header = header;
        this.nextButton = nextButton;
        this.wordsList = wordsList;
    }
}
