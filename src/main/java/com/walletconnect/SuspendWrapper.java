/*
 * Saved state for suspended calls to the collector's processIndexed: the fields keep the result,
 * the label and local values between suspension and resumption.
 */
package com.walletconnect;

import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
   public IndexedFilterCollector savedCollector;
   public IndexedValue indexedValue;
   public Object result;
   public int label;
   public final IndexedFilterCollector function;

   public SuspendWrapper(IndexedFilterCollector collector, Continuation completion) {
      super(completion);
      this.function = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the next processIndexed call as a resumption rather
      // than a new call.
      this.label |= Integer.MIN_VALUE;
      // Re-enters the function with this object as the continuation, so it can carry on from the
      // saved label.
      return this.function.processIndexed((IndexedValue)null, this);
   }
}
