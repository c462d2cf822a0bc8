/*
 * Holds the suspended state of getMaxCommission on a TransactionItemBuilder as a Kotlin coroutine
 * continuation. On resume, invokeSuspend stores the result and calls getMaxCommission again with
 * this same object so it can continue from its saved label.
 */
package com.walletconnect;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.protocols.ProtocolManager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BalanceFetchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public BalanceNetworkEntity balanceNetwork;
   public ProtocolManager protocolManager;
   public final TransactionItemBuilder builder;

   BalanceFetchContinuation(TransactionItemBuilder builder, SuspendContinuation completion) {
      super(completion);
      this.builder = builder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the next getMaxCommission call as a resumption rather
      // than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.builder.getMaxCommission((BalanceNetworkEntity)null, this);
   }
}
