/*
 * Turns each page-progress number into the view model's loading flag.
 */
package com.veltero.app.ui.fragment.web.page;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class LoadingPageCollector implements FlowCollector {
    public final WebPageFragment fragment;

    public LoadingPageCollector(WebPageFragment webPageFragment) {
        this.fragment = webPageFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int intValue = ((Number) obj).intValue();
        // The flag is true for any value other than 0 and 100: for example 45 gives true, while 0
        // and 100 give false.
        this.fragment.getViewModel().getLoadingPage().setValue(intValue != 100 && intValue != 0);
        return Unit.INSTANCE;
    }
}
