/*
 * Continuation object for the suspending CacheUseCaseImpl.getTokensInfo. On resumption,
 * invokeSuspend stores the delivered value in result, flags label, and calls getTokensInfo again
 * with this same object, so the function continues from the state held here.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetTokensInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CacheUseCaseImpl tokenSource;
    public final CacheUseCaseImpl tokenService;
    public GetTokensInfoContinuation(CacheUseCaseImpl caseImpl, Continuation completion) {
        super(completion);
        this.tokenService = caseImpl;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return tokenService.getTokensInfo(this);
    }
}
