package com.walletconnect;

import android.content.Context;

public abstract class BaseSheetFragment extends Fragment2 implements HasComponent {
    public AppComponent2 component;

    @Override
    public final AppComponent2 getComponent() {
        return component;
    }

    /**
     * Injection runs before super.onAttach, so fields are set before the base attach logic runs.
     */
    @Override
    public final void onAttach(Context context) {
        DurationUtils.inject(this);
        super.onAttach(context);
    }
}
