/*
 * Connects the emoji list to the adapter (variable 2) and spacing (variable 3) supplied by the
 * sheet; the view model is stored but read by no view. All three setVariable branches share one
 * path: pick a bit, OR it under the lock, notify observers, then request a rebind. The full-rebind
 * bit 8, set by invalidateAll from the constructor, makes the first executeBindings apply both the
 * adapter and the decoration.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialogContract;

/**
 * Binding of layout/dialog_bottom_select_emoji (SelectEmojiDialog): the emoji list with the sheet's adapter (variable 2)
 * and spacing (variable 3).
 */
public final class DialogBottomSelectEmojiBinding extends ViewDataBinding {
    // bits: 1 viewModel, 2 adapter, 4 decoration, 8 full rebind
    private long mDirtyFlags = -1L;
    public final RecyclerView emojiList;
    public SelectEmojiDialogContract.ViewModel viewModel;
    public EmojiAdapter adapter;
    public RecyclerView.ItemDecoration decoration;

    public DialogBottomSelectEmojiBinding(View root) {
        // Two views are mapped: index 0 is the root container and index 1 is the emoji
        // RecyclerView.
        this(root, mapBindings(null, root, 2, null, null));
    }

    private DialogBottomSelectEmojiBinding(View root, Object[] bindings) {
        // The third argument is 0 observed fields, so no flow ever reaches onFieldChange.
        super(null, root, 0);
        this.emojiList = (RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.emojiList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        long bit;
        if (22 == variableId) {
            this.viewModel = (SelectEmojiDialogContract.ViewModel) variable;
            // Bits are 1 for the view model, 2 for the adapter and 4 for the decoration; 8 is kept
            // for the full rebind.
            bit = 1L;
        } else if (2 == variableId) {
            this.adapter = (EmojiAdapter) variable;
            bit = 2L;
        } else if (3 == variableId) {
            this.decoration = (RecyclerView.ItemDecoration) variable;
            bit = 4L;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        // Observers are notified with the same id the caller passed in.
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 10 = 8 | 2: this runs on a full rebind or after a new adapter.
        if ((dirty & 10L) != 0) {
            this.emojiList.setAdapter(this.adapter);
        }
        // 12 = 8 | 4. The decoration is added only while the list has none, so rebinding never
        // doubles the spacing.
        if ((dirty & 12L) != 0 && this.decoration != null && this.emojiList.getItemDecorationCount() == 0) {
            this.emojiList.addItemDecoration(this.decoration);
        }
    }
}
