package com.walletconnect;

/** Written for the build: DialogClickListener names this type and nothing defines it. */
public class DialogHost {
    public final DialogHandle handle = new DialogHandle();
}
