/*
 * SVG element reporting tag name rect, holding its corner radii rx and ry, position x and y, and
 * width and height as public fields.
 */
package com.walletconnect;

public final class SvgRectElement extends SvgElement {
    public com.caverock.androidsvg.i rx;
    public com.caverock.androidsvg.i ry;
    public com.caverock.androidsvg.i x;
    public com.caverock.androidsvg.i y;
    public com.caverock.androidsvg.i width;
    public com.caverock.androidsvg.i height;

    @Override
    public final String getTagName() {
        return "rect";
    }
}
