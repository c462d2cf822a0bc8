/*
 * Callable that passes an int index to setIndex on an EditWalletContract.ViewModel receiver.
 */
package com.veltero.app.ui.fragment.wallet.edit;

import com.walletconnect.ReflectiveCallable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditIndexFunction extends ReflectiveCallable implements Function1 {
    /**
     * Arguments go unchanged to ReflectiveCallable, whose receiver field invoke casts.
     */
    public EditIndexFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * Any Number is accepted and truncated by intValue, so 1.5 becomes 1.
     */
    @Override
    public final Object invoke(Object obj) {
        ((EditWalletContract.ViewModel) this.receiver).setIndex(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
