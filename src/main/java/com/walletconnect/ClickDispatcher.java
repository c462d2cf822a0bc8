/*
 * Serves as one click listener that acts in one of two ways, chosen by which constructor built it.
 * Kind 0 finishes a contextual action mode. Kind 1 sends a prebuilt menu item to a toolbar's
 * window callback.
 */
package com.walletconnect;

import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionBarContextView;

public final class ClickDispatcher implements View.OnClickListener
{
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickDispatcher(final ActionBarContextView view, final ContextualActionMode mode) {
        this.kind = 0;
        this.target = view;
        this.payload = mode;
    }

    public ClickDispatcher(final ToolbarWrapper wrapper) {
        this.kind = 1;
        this.target = wrapper;
        // The menu item is built once, here, from the toolbar's context and the wrapper's title at
        // construction time.
        this.payload = new SimpleMenuItem(wrapper.toolbar.getContext(), wrapper.title);
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                ((ContextualActionMode) this.payload).finish();
                return;
            }
            // Kind 1 lands here, and so would any kind other than 0.
            default: {
                final ToolbarWrapper wrapper = (ToolbarWrapper) this.target;
                final Window.Callback callback = wrapper.windowCallback;
                // The click is dropped unless a callback is set and the menu has been prepared.
                if (callback != null && wrapper.menuPrepared) {
                    callback.onMenuItemSelected(0, (SimpleMenuItem) this.payload);
                }
                return;
            }
        }
    }
}
