/*
 * Fragment strict-mode Violation subtype whose constructor hands the fragment and the given string
 * unchanged to Violation.
 */
package com.walletconnect;

import androidx.fragment.app.strictmode.Violation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class FragmentTag extends Violation {

    public FragmentTag(@NonNull Fragment fragment, @Nullable String tag) {
        super(fragment, tag);
    }

}
