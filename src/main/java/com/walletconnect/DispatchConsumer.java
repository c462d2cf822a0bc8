/*
 * Dispatch action that delivers a stored payload to a target's listener, choosing the callback by
 * kind: text, status, metadata and stream for kinds 0 to 3.
 */
package com.walletconnect;

public final class DispatchConsumer implements DispatchAction {
    public final int kind;
    public final MessageDispatcher owner;
    public final Object payload;

    public DispatchConsumer(MessageDispatcher owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void dispatch(DispatchTarget target) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                target.listener.onText((String) payload);
                return;
            case 1:
                target.listener.onStatus((StatusUpdate) payload);
                return;
            case 2:
                target.listener.onMetadata((MetadataUpdate) payload);
                return;
            case 3:
                target.listener.onStream((StreamUpdate) payload);
                return;
            default:
                // Any other kind first encodes the payload with the owner's codec, which makes
                // this the only branch that uses owner.
                target.listener.onEncoded(this.owner.codec.encode(payload));
                return;
        }
    }
}
