package com.walletconnect

import androidx.paging.RemoteMediator
import kotlinx.coroutines.flow.FlowCollector

class InitialRefreshCollector(remoteMediator: MediatorAccessor?) {
  suspend operator fun invoke(collector: FlowCollector<Boolean>) {
    // No initialize action is available, so no initial refresh is requested.
    val action: RemoteMediator.InitializeAction? = null
    // Always emits false, because a null action never equals LAUNCH_INITIAL_REFRESH.
    collector.emit(action == RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH)
  }
}
