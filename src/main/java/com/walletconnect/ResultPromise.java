package com.walletconnect;

/**
 * The try methods report through their boolean whether they completed this result.
 */
public interface ResultPromise extends AsyncResult2 {
    ResultPromise addListener(ResultListener listener);

    boolean isVoid();

    boolean trySuccess(Object obj);

    boolean tryFailure(Throwable th);
}
