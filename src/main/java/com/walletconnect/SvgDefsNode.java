/*
 * Node for an SVG defs element; it adds nothing to MatrixGroupElement except reporting its element
 * name as defs.
 */
package com.walletconnect;

/**
 * A definitions (&lt;defs&gt;) element.
 */
public final class SvgDefsNode extends MatrixGroupElement implements NamedNode
{

    public SvgDefsNode()
    {
        super();
    }


    @Override
    public final String elementName()
    {
        return "defs";
    }

}
