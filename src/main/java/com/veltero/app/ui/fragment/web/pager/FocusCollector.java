/*
 * Collects keyboard-visibility booleans and moves the web pager's input state between
 * INPUT_ADDRESS, INPUT and HIDE, taking focus back to the fragment's root view when the value is
 * false.
 */
package com.veltero.app.ui.fragment.web.pager;

import android.view.View;
import android.widget.EditText;

import com.veltero.wallet.R;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class FocusCollector implements FlowCollector {
    public final View view;
    public final WebPagerFragment fragment;

    public FocusCollector(View view, WebPagerFragment webPagerFragment) {
        this.view = view;
        this.fragment = webPagerFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Boolean bool = (Boolean) obj;
        // True with the address field focused gives INPUT_ADDRESS, true without that focus gives
        // INPUT, and false also sets INPUT first.
        if (bool.booleanValue() && ((EditText) this.view.findViewById(R.id.address)).hasFocus()) {
            this.fragment.getViewModel().setStateInput(StateInput.INPUT_ADDRESS);
        } else {
            this.fragment.getViewModel().setStateInput(StateInput.INPUT);
        }
        // This check runs after the first one, so for false the INPUT set above is replaced at
        // once by HIDE.
        if (!bool.booleanValue()) {
            this.fragment.getViewModel().setStateInput(StateInput.HIDE);
            // requireView throws IllegalStateException if the fragment has no view at this point.
            this.fragment.requireView().requestFocus();
        }
        return Unit.INSTANCE;
    }
}
