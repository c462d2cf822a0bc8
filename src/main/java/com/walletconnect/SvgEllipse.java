/*
 * SVG element that reports the tag name ellipse and holds four public fields: cx, cy, rx and ry.
 */
package com.walletconnect;

public final class SvgEllipse extends SvgElement {
    public com.caverock.androidsvg.i cx;
    public com.caverock.androidsvg.i cy;
    public com.caverock.androidsvg.i rx;
    public com.caverock.androidsvg.i ry;

    @Override
    public final String getTagName() {
        return "ellipse";
    }
}
