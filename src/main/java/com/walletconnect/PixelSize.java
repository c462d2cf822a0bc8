/*
 * Holds a positive pixel count whose equality, hash and string form all come from that number
 * alone.
 */
package com.walletconnect;

public final class PixelSize extends ScanHelper {

    public final int pixels;

    public PixelSize(int value) {
        pixels = value;
        // Zero and negative values throw, so no instance exists with a count of 0 or less; new
        // PixelSize(0) fails, for example.
        if (value <= 0) {
            throw new IllegalArgumentException(("px must be > 0.").toString());
        }
    }


    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PixelSize && this.pixels == ((PixelSize) other).pixels);
    }



    @Override
    public final int hashCode() {
        return this.pixels;
    }


    @Override
    public final String toString() {
        return String.valueOf(this.pixels);
    }
}
