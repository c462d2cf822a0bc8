/*
 * Keeps an ordered list of menu providers plus a lifecycle record for each. A selected item is
 * offered to the providers in order until one handles it. Removing a provider detaches its
 * lifecycle observer and requests a menu rebuild.
 */
package com.walletconnect;

import android.view.MenuItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
    /**
     * Copy-on-write, so a provider removed during dispatch does not disturb the iteration in
     * progress.
     */
    public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();
    public final Runnable onInvalidateMenu;
    public final HashMap lifecycleObservers = new HashMap();

    public MenuHostHelper(Runnable runnable) {
        this.onInvalidateMenu = runnable;
    }

    public final boolean dispatchMenuItemSelected(MenuItem menuItem) {
        Iterator it = this.menuProviders.iterator();
        while (it.hasNext()) {
            if (((l53) it.next()).a.o(menuItem)) {
                return true;
            }
        }
        return false;
    }

    public final void removeMenuProvider(f95 provider) {
        this.menuProviders.remove(provider);
        j85 container = (j85) this.lifecycleObservers.remove(provider);
        if (container != null) {
            container.a.removeObserver(container.b);
            container.b = null;
        }
        // The rebuild is requested even when the provider was never registered.
        this.onInvalidateMenu.run();
    }
}
