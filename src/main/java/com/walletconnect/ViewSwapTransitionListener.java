/*
 * When a transition ends, hides one view and makes each view in a list visible. Before doing so it
 * removes itself from the transition, so the swap runs once for that transition.
 */
package com.walletconnect;

import android.view.View;

import java.util.ArrayList;

public final class ViewSwapTransitionListener implements TransitionListener {
    public final ArrayList viewsToShow;
    public final View view;

    public ViewSwapTransitionListener(View view, ArrayList arrayList) {
        this.view = view;
        this.viewsToShow = arrayList;
    }


    @Override
    public final void onTransitionStart(Transition2 transition) {
        transition.removeListener(this);
        transition.addListener(this);
    }




    @Override
    public final void onTransitionEnd(Transition2 transition) {
        transition.removeListener(this);
        View view = this.view;
        // GONE rather than INVISIBLE frees the hidden view's layout space for the views being
        // shown.
        view.setVisibility(View.GONE);
        ArrayList arrayList = this.viewsToShow;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(View.VISIBLE);
        }
    }


    /**
     * Cancel, pause and resume change no visibility, so only an ending transition swaps the views.
     */
    @Override
    public final void onTransitionCancel() {
    }

    @Override
    public void onTransitionPause() {

    }

    @Override
    public void onTransitionResume() {

    }
}
