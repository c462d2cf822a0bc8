package com.walletconnect;

import kotlin.coroutines.Continuation;

/** Written for the build: SuspendStateMachine names this type and nothing defines it. */
public interface GuardedJobRunner {
    Object execute(int mode, Object argument, Continuation continuation);
}
