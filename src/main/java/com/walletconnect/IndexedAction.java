/*
 * Forwards a stored int to one of three methods on request2.state, chosen by kind. Kind 0 calls
 * applyPrimary, kind 1 calls applySecondary, and any other kind calls applyFallback.
 */
package com.walletconnect;

public final class IndexedAction implements Request2Action {
    public final int kind;
    public final int value;

    /**
     * The constructor takes value before kind, the reverse of the field order.
     */
    public IndexedAction(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // com.walletconnect.Request2Action
    public final void apply(Request2 request2) {
        int kind = this.kind;
        int value = this.value;
        switch (kind) {
            case 0:
                request2.state.applyPrimary(value);
                return;
            case 1:
                request2.state.applySecondary(value);
                return;
            default:
                request2.state.applyFallback(value);
                return;
        }
    }
}
