/*
 * Builds at class load a table from WebNavigationEvent ordinal to case numbers 1 to 7, assigned in
 * the order BACK, FORWARD, HOME, ADD, SELECT, UPDATE, COMPLETE, for switch statements on that
 * enum.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.web.pager.WebNavigationEvent;

public abstract class WebNavigationEventSwitchMap {
    // Maps each WebNavigationEvent ordinal to its switch case index
    public static final int[] $SwitchMap$com$veltero$app$ui$fragment$web$pager$WebNavigationEvent;

    static {
        // Sized to the enum's constant count at run time; any ordinal not assigned below stays 0,
        // which matches no case.
        int[] caseIndices = new int[WebNavigationEvent.values().length];
        // Each entry is guarded separately, so a constant that is missing at run time skips only
        // its own entry.
        try {
            caseIndices[WebNavigationEvent.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[WebNavigationEvent.FORWARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[WebNavigationEvent.HOME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[WebNavigationEvent.ADD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[WebNavigationEvent.SELECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[WebNavigationEvent.UPDATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[WebNavigationEvent.COMPLETE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$veltero$app$ui$fragment$web$pager$WebNavigationEvent = caseIndices;
    }
}
