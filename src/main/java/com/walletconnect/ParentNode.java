/*
 * Contract for SVG nodes that hold children. addChild may reject a node with NodeException, and
 * getChildren returns the children as a list.
 */
package com.walletconnect;

import java.util.List;

public interface ParentNode {
    void addChild(SvgNode svgNode) throws NodeException;

    List getChildren();
}
