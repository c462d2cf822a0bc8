package com.walletconnect;

/**
 * A node in the SVG document object model.
 *
 */
public abstract class SvgNode
{

    public ParentNode parent;

    public com.caverock.androidsvg.k svg;

    /**
     * Each subclass returns its tag name, e.g. SvgDefsNode returns "defs".
     */
    public abstract String elementName();
}
