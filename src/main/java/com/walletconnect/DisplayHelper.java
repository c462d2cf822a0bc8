/*
 * Static pass-through to Display.getRealSize, which fills outSize with the display's full size.
 */
package com.walletconnect;

import android.graphics.Point;
import android.view.Display;

public abstract class DisplayHelper {

    public static void getRealSize(Display display, Point outSize) {
        display.getRealSize(outSize);
    }
}
