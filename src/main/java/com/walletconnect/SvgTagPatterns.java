/*
 * Two shared constants built once at class load by mc0.w from the literal prefixes "<svg" and "<".
 */
package com.walletconnect;

public abstract class SvgTagPatterns {
    public final static ge0 svgOpenTag;
    public final static ge0 openTag;

    static {
        ge0 ignored = ge0.d;
        svgOpenTag = mc0.w("<svg");
        openTag = mc0.w("<");
    }
}
