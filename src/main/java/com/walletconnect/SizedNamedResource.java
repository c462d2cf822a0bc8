/*
 * Named resource carrying a width, a height and a new ResourceOptions built from the given
 * options; the superclass receives 0 and false.
 */
package com.walletconnect;

public final class SizedNamedResource extends NamedResource {
    public final int width;
    public final int height;
    public final ResourceOptions options;

    public SizedNamedResource(int width, int height, ResourceOptions options, String name) {
        super(0, name, false);
        this.width = width;
        this.height = height;
        this.options = new ResourceOptions(options);
    }
}
