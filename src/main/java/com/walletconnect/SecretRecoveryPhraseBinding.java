/*
 * Abstract binding for the recovery-phrase screen. It holds the copy, done and next buttons, the
 * header and the phrase list as final views, plus a holder variable and a view-model variable that
 * stay null until assigned.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;

public abstract class SecretRecoveryPhraseBinding extends ViewDataBinding {

    public final MaterialButton copyButton;

    public final MaterialButton doneButton;

    public final HeaderView header;

    public final RecyclerView phraseList;

    public final MaterialButton nextButton;

    public RecoveryPhraseHolder lifecycle;

    public SecretRecoveryPhraseContract.ViewModel viewModel;

    public SecretRecoveryPhraseBinding(Object bindingComponent, View root, MaterialButton copyButton, MaterialButton doneButton, HeaderView header, RecyclerView phraseList, MaterialButton nextButton) {
        // Declares four observable local fields to the data-binding base.
        super(bindingComponent, root, 4);
        this.copyButton = copyButton;
        this.doneButton = doneButton;
        this.header = header;
        this.phraseList = phraseList;
        this.nextButton = nextButton;
    }
}
