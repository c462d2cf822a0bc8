package com.walletconnect;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Marks the node as labeled by the edit text of the owner's text input layout.
 */
public final class EditTextLabelDelegate extends View.AccessibilityDelegate {
    public final TextInputLayout owner;

    public EditTextLabelDelegate(TextInputLayout owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(
            View host, AccessibilityNodeInfo info) {
        // The base class fills in the default info first, so the label is added on top of it.
        super.onInitializeAccessibilityNodeInfo(host, info);

        EditText edittext = owner.getEditText();
        // When the layout has no edit text yet, the node is left without a label.
        if (edittext != null) {
            info.setLabeledBy(edittext);
        }
    }
}
