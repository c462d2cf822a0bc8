/*
 * Holds the header, the three lists and the instruction text of the phrase-confirmation layout,
 * fixed by the constructor. Beside them sit three adapters, a decoration and the view model as
 * layout variables.
 */
package com.walletconnect;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationContract;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of SeedPhraseConfirmBinding (fields and variables of its layout). */
public abstract class SeedPhraseConfirmBindingBase extends ViewDataBinding {
    public final HeaderView headerView;
    public final RecyclerView stepList;
    public final RecyclerView optionsList;
    public final RecyclerView wordsList;
    public final TextView instructionText;
    /**
     * These five variables are mutable and stay null until the concrete binding sets them.
     */
    public NewWalletNumbersAdapter stepAdapter;
    public SpacingItemDecoration itemDecoration;
    public NewWalletWordsStepsAdapter wordAdapter;
    public NewWalletWordsAdapter optionAdapter;
    public VerificationContract.ViewModel viewModel;

    protected SeedPhraseConfirmBindingBase(Object bindingComponent, View root, HeaderView headerView, RecyclerView stepList, RecyclerView optionsList, RecyclerView wordsList, TextView instructionText) {
        // The 2 sizes the base binding's listener table for two observable local fields.
        super(bindingComponent, root, 2);
        this.headerView = headerView;
        this.stepList = stepList;
        this.optionsList = optionsList;
        this.wordsList = wordsList;
        this.instructionText = instructionText;
    }
}
