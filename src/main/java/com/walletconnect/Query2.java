package com.walletconnect;

import kotlin.jvm.functions.Function1;

/** Written for the build: FunctionalAbstractTask names this type and nothing defines it. */
public abstract class Query2 {
    public final Function1 importanceGetter;

    public Query2(Function1 importanceGetter) {
        this.importanceGetter = importanceGetter;
    }
}
