/*
 * Resumption state for SwitchingFlowCollector.emit: invokeSuspend stores the result, sets label's
 * top bit to mark a resumed call, and re-enters emit with itself as the continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
	public Object result;
	public int label;
	public final SwitchingFlowCollector this$0;
	
	public EmitContinuation4(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
		super(continuation);
		this.this$0 = switchingFlowCollector;
	}
	
	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.this$0.emit(null, this);
	}
}
