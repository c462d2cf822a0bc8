/*
 * Holds the suspended state of PayMerchantFieldMapper.emit and re-enters emit on resumption with
 * the stored result.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final PayMerchantFieldMapper flow;

   public FlowContinuation(PayMerchantFieldMapper collector, Continuation completion) {
      super(completion);
      this.flow = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the high bit tells emit that this is a resumption rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit((Object)null, this);
   }
}
