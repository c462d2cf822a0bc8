/*
 * A single-step coroutine body that builds a block-explorer URL for one network and the wallet's
 * public key, then emits it as a WebData event. create makes a fresh copy holding the same view
 * model and entity, and invoke runs that copy with Unit. invokeSuspend has no suspension point, so
 * it finishes in one call and returns Unit.
 */
package com.walletconnect;

import androidx.lifecycle.ViewModelKt;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel;
import com.veltero.app.ui.fragment.web.pager.WebData;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ExplorerUrlLauncher extends SuspendLambda implements Function1<Object, Object> {
   public final BalanceNetworkEntity entity;
   public final EditWalletViewModel viewModel;

   public ExplorerUrlLauncher(EditWalletViewModel viewModel, BalanceNetworkEntity entity, Continuation completion) {
      super(1, completion);
      this.viewModel = viewModel;
      this.entity = entity;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new ExplorerUrlLauncher(this.viewModel, this.entity, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((ExplorerUrlLauncher)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      EditWalletViewModel model = this.viewModel;
      AddressStore store = model.getTransactionLinkUseCases();
      BalanceNetworkEntity network = this.entity;
      String id = network.getId();
      // The wallet data must already hold a value, since requireValue is used rather than a
      // nullable read.
      String publicKey = ((WalletDataEntity)FlowExtensionsKt.requireValue(model.getWalletData())).getPublicKey();
      String explorer = network.getNetworkExplorer();
      // getClass() raises a NullPointerException here when the use-case holder is null, before the
      // static buildUrl call.
      store.getClass();
      String url = AddressStore.buildUrl(id, publicKey, explorer);
      CoroutineScope scope = ViewModelKt.getViewModelScope(model);
      WebData data = new WebData(url, null, false, false, true);
      // The event is emitted in the view model's scope, so emission stops when that scope is
      // cancelled.
      FlowExtensionsKt.emitIn(model.getWebEvent(), scope, data);
      return Unit.INSTANCE;
   }
}
