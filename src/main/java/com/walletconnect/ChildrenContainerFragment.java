/*
 * Keeps a list of child constraint widgets. The list is cleared on reset, and each child's solver
 * variables are reset after this widget's own.
 */
package com.walletconnect;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public abstract class ChildrenContainerFragment extends ConstraintWidget {
    public ArrayList children;

    @Override
    public void reset() {
        this.children.clear();
        super.reset();
    }

    public abstract void initViews();

    @Override
    public final void resetSolverVariables(Cache cache) {
        super.resetSolverVariables(cache);
        // Every element is cast to ConstraintWidget, so the list must hold only widgets.
        int size = this.children.size();
        for (int i = 0; i < size; ++i) {
            ((ConstraintWidget) this.children.get(i)).resetSolverVariables(cache);
        }

    }
}
