/*
 * Models an SVG use element: an href with x, y, width and height, reported under the node name
 * "use".
 */
package com.walletconnect;

public final class SvgUseElement extends MatrixGroupElement {
    public String href;
    public com.caverock.androidsvg.i height;
    public com.caverock.androidsvg.i width;
    public com.caverock.androidsvg.i x;
    public com.caverock.androidsvg.i y;

    @Override
    public final String getNodeName() {
        return "use";
    }
}
