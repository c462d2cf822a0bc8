package com.walletconnect;

public final class ViewTagSelector extends BaseSelectorNode implements NamedNode {
    @Override
    public String tagName() {
        // Fixed tag name: every instance reports "view", exactly as written.
        return "view";
    }
}
