/*
 * Logs each PayMerchants value it receives, tagged with the PayManager it was built with, acting
 * as a two-argument suspend lambda. invoke builds a fresh instance through create, which carries
 * the PayManager over and stores the value in merchants, then runs invokeSuspend once; that call
 * logs the value and returns Unit without suspending.
 */
package com.walletconnect;

import com.veltero.app.managers.PayManager;
import com.veltero.app.managers.PayMerchants;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PayMerchantUpdateCoroutine
    extends SuspendLambda
    implements Function2<Object, Object, Object> {
    public Object merchants;

    public final PayManager payManager;

    public PayMerchantUpdateCoroutine(
        final PayManager second,
        final Continuation $completion2
    ) {
        super(
            2,
            $completion2
        );
        this.payManager = second;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // Each call gets its own instance, so the merchants value stored here is never shared
        // between runs; only the PayManager is carried over.
        final PayMerchantUpdateCoroutine fragment = new PayMerchantUpdateCoroutine(this.payManager, $completion);
        fragment.merchants = value;
        return fragment;
    }

    @Override
    public final Object invoke(final Object $this$suspendLambda, final Object $completion) {
        // The first argument must be a PayMerchants, or the cast throws before anything is logged.
        return ((PayMerchantUpdateCoroutine) this.create((PayMerchants) $this$suspendLambda, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object dest) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, so a failed value is never logged.
        kotlin.ResultKt.throwOnFailure(dest);
        // For example, a PayMerchants whose toString is "X" is logged as "update PayMerchants X".
        dest = new StringBuilder();
        ((StringBuilder)dest).append("update PayMerchants ");
        ((StringBuilder)dest).append((PayMerchants)this.merchants);
        LoggingKt.log(this.payManager, ((StringBuilder)dest).toString());
        return Unit.INSTANCE;
    }
}
