/*
 * A LinkArray over the given nodes that also has the SignalArray type.
 */
package com.walletconnect;

public final class CompositeLinkArray extends LinkArray implements SignalArray {
    public CompositeLinkArray(LinkNode[] linkNodeArr) {
        super(linkNodeArr);
    }
}
