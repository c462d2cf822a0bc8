/*
 * Models an SVG polyline element holding its coordinate points and tag name.
 */
package com.walletconnect;

/**
 * SVG Polyline element.
 */

public class PolylineElement extends SvgElement {
    public float[] points;


    @Override
    public String getTagName() {
        return "polyline";
    }

}
