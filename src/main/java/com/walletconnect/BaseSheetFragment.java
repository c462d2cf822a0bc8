/*
 * Dialog fragment base that injects its own Dagger members on attach and hands out the injected
 * dispatching injector to child fragments that request injection from it.
 */
package com.walletconnect;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

public abstract class BaseSheetFragment extends AppCompatDialogFragment implements HasAndroidInjector {
    public DispatchingAndroidInjector<Object> component;

    @Override
    public final AndroidInjector<Object> androidInjector() {
        return component;
    }

    @Override
    public final void onAttach(Context context) {
        // Injecting before super.onAttach makes the dependencies ready for every later lifecycle
        // callback.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
