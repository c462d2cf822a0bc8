/*
 * Consumer of RequestResult values whose behavior is chosen by kind. Kind 0 forwards the result to
 * a ResultCallback. Any other kind treats target as a string key. It takes that key's waiting
 * consumers out of RequestWorker.pendingReplies under RequestWorker.lock, then passes the result
 * to each.
 */
package com.walletconnect;

import java.util.ArrayList;

public final class ResultListener implements ValueConsumer {
    public final int kind;
    public final Object target;

    public ResultListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void handleResult(RequestResult result) {
        Object obj;
        switch (this.kind) {
            case 0:
                ResultCallback callback = (ResultCallback) this.target;
                if (result == null) {
                    // A null result is replaced by a RequestResult built with -3, so the callback
                    // never receives null.
                    result = new RequestResult(-3);
                }
                callback.onResult(result);
                return;
            default:
                ArrayList arrayList;
                obj = RequestWorker.lock;
                synchronized (obj) {
                    arrayList = (ArrayList) RequestWorker.pendingReplies.getOrDefault((String) this.target, null);
                    if (arrayList == null) {
                        return;
                    }
                    // Because the entry is removed while the lock is held, a second result for the
                    // same key finds nothing and returns early. The consumers run only after the
                    // lock is released.
                    RequestWorker.pendingReplies.remove((String) this.target);
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    ((ValueConsumer) arrayList.get(i)).accept(result);
                }
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                handleResult((RequestResult) obj);
                return;
            default:
                handleResult((RequestResult) obj);
                return;
        }
    }
}
