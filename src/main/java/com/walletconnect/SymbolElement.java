/*
 * A selector node that reports "symbol" as its SVG tag name.
 */
package com.walletconnect;

public final class SymbolElement extends BaseSelectorNode implements NamedNode {
    @Override
    public final String getTagName() {
        return "symbol";
    }
}
