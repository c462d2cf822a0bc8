/*
 * Builds a rounded corner as a quarter circle from 180 to 270 degrees, adding both the drawn arc
 * and its matching shadow to the path builder.
 */
package com.walletconnect;

public final class ArcEdgeShape extends EventLogger {
    @Override
    public final void getCornerPath(float f, float f2, ShapePathBuilder path) {
        path.reset(f2 * f, 180.0f, 90.0f);
        // The radius is f2 times f, so the arc's bounding square runs from the origin to twice
        // that. For f 1 and f2 10, the diameter is 20 and the end point comes to about (10, 0).
        float diameter = f2 * 2.0f * f;
        ArcOperation arc = new ArcOperation(0.0f, 0.0f, diameter, diameter);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        path.operations.add(arc);
        ArcShadowOperation shadow = new ArcShadowOperation(arc);
        path.addConnectingShadow(180.0f);
        path.shadowOperations.add(shadow);
        path.currentShadowAngle = 270.0f;
        // end point lies on the arc at 270 degrees
        float center = (0.0f + diameter) * 0.5f;
        float radius = (diameter - 0.0f) / 2.0f;
        double angle = 270.0f;
        path.endX = (float) Math.cos(Math.toRadians(angle)) * radius + center;
        path.endY = radius * (float) Math.sin(Math.toRadians(angle)) + center;
    }
}
