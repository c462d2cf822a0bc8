/*
 * Selector matcher with three fixed kinds. The empty kind accepts a node that is not a ParentNode
 * or has no children. The root kind accepts a node with a null parent. The target kind accepts
 * only the very node held as the context's target, and fails when the context is null.
 */
package com.walletconnect;

public final class NodeMatcher2 implements NodeMatcher {
    public int kind; // 0: empty, 1:root, 2:target
    /**
     * This constructor does not check the value: anything other than 0 or 1 reaches the default
     * branch in both switches and acts as target.
     */
    public NodeMatcher2(int type) {
        kind = type;
    }

    public NodeMatcher2(int type, int unused) {
        // types other than 1 and 2 fall back to 0 (empty)
        this(type == 1 ? 1 : type == 2 ? 2 : 0);
    }

    @Override
    public final boolean matches(MatchContext context, SelectorElement node) {
        switch (kind) {
            case 0: //empty
                return !(node instanceof ParentNode) || ((ParentNode) node).getChildren().size() == 0;
            case 1: //root
                return node.parent == null;
            default: //target
                return context != null && node == context.target;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0: //empty
                return "empty";
            case 1: //root
                return "root";
            default: //target
                return "target";
        }
    }
}
