/*
 * Child node whose node name is always "tref", holding its parent and text in public fields set by
 * callers.
 */
package com.walletconnect;

public final class TrefElement extends AbstractHolder implements ChildNode {
    public ParentNode parent;
    public String text;

    @Override
    public final ParentNode getParent() {
        return this.parent;
    }

    @Override
    public final String getNodeName() {
        return "tref";
    }
}
