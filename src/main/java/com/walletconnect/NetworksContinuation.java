/*
 * Resumption state for CacheUseCaseImpl.getAvailableNetworks: invokeSuspend stores the result,
 * sets label's top bit to mark a resumed call, and re-enters getAvailableNetworks with itself;
 * value holds a CacheUseCaseImpl reference.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NetworksContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final CacheUseCaseImpl this$0;
	public CacheUseCaseImpl value;
	
	public NetworksContinuation(CacheUseCaseImpl cacheUseCaseImpl, Continuation continuation) {
		super(continuation);
		this.this$0 = cacheUseCaseImpl;
	}
	
	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.this$0.getAvailableNetworks(this);
	}
}
