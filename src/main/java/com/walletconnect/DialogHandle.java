package com.walletconnect;

/** Written for the build: DialogClickListener, PanelTask and WeakCallbackTask name this type and nothing defines it. */
public class DialogHandle {
    public boolean cancelled;
    public boolean firstPending;
    public boolean secondPending;

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
