/*
 * Bound function reference that passes an int index to changeIndex on an
 * AlmostDoneContract.ViewModel receiver.
 */
package com.veltero.app.ui.fragment.wallet.create.almostDone;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangeIndexFunction extends FunctionReferenceImpl implements Function1 {
    public ChangeIndexFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Arguments go unchanged to FunctionReferenceImpl, which keeps receiver for invoke.
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * Any Number is accepted and truncated by intValue, so 3.9 becomes index 3.
     */
    @Override
    public final Object invoke(Object obj) {
        ((AlmostDoneContract.ViewModel) this.receiver).changeIndex(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
