/*
 * Abstract Query2 subclass that only passes its importance function to the parent constructor.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function1;

public abstract class FunctionalAbstractTask extends Query2 {
    public FunctionalAbstractTask(Function1 importanceGetter) {
        super(importanceGetter);
    }
}
