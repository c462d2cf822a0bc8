/*
 * Group element reporting tag name clipPath, with a nullable clipEnabled flag.
 */
package com.walletconnect;

public final class ClipPathElement extends MatrixGroupElement implements NamedNode {
    public Boolean clipEnabled;

    @Override
    public final String getTagName() {
        return "clipPath";
    }
}
