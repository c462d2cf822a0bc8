package com.walletconnect;

import android.view.Menu;

/**
 * Declares an Android Menu subtype that adds no methods of its own.
 */
public interface ExtendedMenu extends Menu {
}
