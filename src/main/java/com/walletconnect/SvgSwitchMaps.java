/*
 * Lookup tables that turn the ordinal of an androidsvg line-join, line-cap or aspect-ratio
 * alignment constant into a small case number, so code can branch on stable numbers. Each array is
 * sized to its enum's values() count and filled once during static initialization; constants not
 * listed keep 0, which no case number uses.
 */
package com.walletconnect;

import com.caverock.androidsvg.PreserveAspectRatio$Alignment;
import com.caverock.androidsvg.SVG$Style$LineCap;
import com.caverock.androidsvg.SVG$Style$LineJoin;

public abstract class SvgSwitchMaps {
    /**
     * Created in its field initializer, which runs before the static block below, so it exists
     * when that block writes to it.
     */
    public static final int[] $SwitchMap$com$caverock$androidsvg$SVG$Style$LineJoin = new int[SVG$Style$LineJoin.values().length];
    public static final int[] $SwitchMap$com$caverock$androidsvg$SVG$Style$LineCap;
    public static final int[] $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment;

    static {
        // A constant missing from the enum at run time throws NoSuchFieldError; catching it leaves
        // that slot 0 and lets the remaining entries still fill.
        try {
            $SwitchMap$com$caverock$androidsvg$SVG$Style$LineJoin[SVG$Style$LineJoin.Miter.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$caverock$androidsvg$SVG$Style$LineJoin[SVG$Style$LineJoin.Round.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$caverock$androidsvg$SVG$Style$LineJoin[SVG$Style$LineJoin.Bevel.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Round is 2 here as in the line-join table, but each value sits at that enum's own
        // ordinal, so the tables are not interchangeable.
        $SwitchMap$com$caverock$androidsvg$SVG$Style$LineCap = new int[SVG$Style$LineCap.values().length];
        try {
            $SwitchMap$com$caverock$androidsvg$SVG$Style$LineCap[SVG$Style$LineCap.Butt.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$caverock$androidsvg$SVG$Style$LineCap[SVG$Style$LineCap.Round.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$caverock$androidsvg$SVG$Style$LineCap[SVG$Style$LineCap.Square.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Only eight alignment constants are listed, numbered 1 to 8 in this order; every other
        // constant of the enum reads 0.
        $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment = new int[PreserveAspectRatio$Alignment.values().length];
        try {
            $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment[PreserveAspectRatio$Alignment.xMidYMin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment[PreserveAspectRatio$Alignment.xMidYMid.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment[PreserveAspectRatio$Alignment.xMidYMax.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment[PreserveAspectRatio$Alignment.xMaxYMin.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment[PreserveAspectRatio$Alignment.xMaxYMid.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment[PreserveAspectRatio$Alignment.xMaxYMax.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment[PreserveAspectRatio$Alignment.xMinYMid.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment[PreserveAspectRatio$Alignment.xMinYMax.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
