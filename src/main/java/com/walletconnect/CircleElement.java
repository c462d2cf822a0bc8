/*
 * An SVG element node that reports its name as "circle" and exposes three public attribute fields
 * set by other code.
 */
package com.walletconnect;

public final class CircleElement extends BaseSvgElement {
    public com.caverock.androidsvg.i firstAttribute;
    public com.caverock.androidsvg.i secondAttribute;
    public com.caverock.androidsvg.i thirdAttribute;

    @Override
    public final String elementName() {
        return "circle";
    }
}
