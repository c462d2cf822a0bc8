/*
 * Implements an action mode on top of a DecorActionBar. Title, subtitle, custom view and the
 * title-optional flag are forwarded to the bar's context view. The owned MenuBuilder reports
 * selections and mode changes back to this wrapper as its callback. finish clears both the
 * callback and the bar's actionMode. After that, invalidate and a second finish return early, and
 * menu events find no callback.
 */
package com.walletconnect;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionModeBase implements MenuCallback {
    public final Context context;
    public final DecorActionBar host;
    public final MenuBuilder menu;
    /**
     * Set to null by finish. The null checks in onMenuModeChange and onMenuItemSelected rely on
     * this to ignore events for a finished mode.
     */
    public ActionModeCallback callback;
    /**
     * Held weakly so the mode does not keep the custom view alive. getCustomView returns null if
     * no view was set or the view was collected.
     */
    public WeakReference customViewRef;

    public ActionModeWrapper(DecorActionBar host, Context context, SupportActionModeCallback callback) {
        super();
        this.host = host;
        this.context = context;
        this.callback = callback;
        MenuBuilder menu = new MenuBuilder(context);
        // Sets the menu's default show-as-action before the menu is handed out through getMenu.
        menu.mDefaultShowAsAction = 1;
        this.menu = menu;
        // Registers this wrapper as the menu's callback, routing item selection to
        // onMenuItemSelected and mode changes to onMenuModeChange.
        this.menu.mCallback = this;
    }

    @Override
    public final void finish() {
        DecorActionBar bar = this.host;
        // Only the bar's current mode may finish; a stale or already finished wrapper returns
        // here.
        if(bar.actionMode != this) {
            return;
        }
        // While deferred, the callback is destroyed later by the action bar
        if(bar.deferDestroy) {
            bar.deferredDestroyActionMode = this;
            bar.deferredModeDestroyCallback = this.callback;
        }
        else {
            this.callback.onDestroyActionMode(this);
        }

        // Dropped after the destroy callback has run or been handed to the bar, so later menu
        // events find no callback.
        this.callback = null;
        bar.animateToMode(false);
        ActionBarContextView contextView = bar.contextView;
        if(contextView.x == null) {
            contextView.e();
        }

        // Restores the overlay's hide-on-content-scroll setting from the bar's stored flag.
        bar.overlayLayout.setHideOnContentScrollEnabled(bar.hideOnContentScroll);
        // Cleared last; from here on this wrapper is stale, so invalidate and finish return early.
        bar.actionMode = null;
    }

    @Override
    public final View getCustomView() {
        WeakReference customViewRef = this.customViewRef;
        if(customViewRef != null) {
            return (View)customViewRef.get();
        }

        return null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new MenuInflaterImpl(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.host.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.host.contextView.getTitle();
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        if(this.callback == null) {
            return;
        }

        // Re-prepares the menu through the callback first. Then the context view's presenter, when
        // present, shows the overflow menu.
        this.invalidate();
        OverflowMenuPresenter presenter = this.host.contextView.d;
        if(presenter != null) {
            presenter.showOverflowMenu();
        }
    }

    @Override
    public final void invalidate() {
        if(this.host.actionMode != this) {
            return;
        }

        MenuBuilder menu = this.menu;
        // Item-change dispatch pauses while the callback prepares the menu. It is resumed on both
        // paths, even when the callback throws.
        menu.stopDispatchingItemsChanged();
        try {
            this.callback.onPrepareActionMode(this, menu);
            menu.startDispatchingItemsChanged();
        }
        catch(Throwable e) {
            menu.startDispatchingItemsChanged();
            throw e;
        }
    }

    @Override
    public final boolean isTitleOptional() {
        // Reads the flag back from the context view rather than from titleOptionalHint.
        return this.host.contextView.y1;
    }

    @Override
    public final void setCustomView(View customView) {
        this.host.contextView.setCustomView(customView);
        this.customViewRef = new WeakReference(customView);
    }

    @Override
    public final void setSubtitle(int resId) {
        // Resolves the resource through the bar's context, not this mode's own context, then
        // forwards to the CharSequence overload.
        this.setSubtitle(this.host.context.getResources().getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.host.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        // Same as setSubtitle: uses the bar's context and then the CharSequence overload.
        this.setTitle(this.host.context.getResources().getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.host.contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        // Stores the hint in the inherited field and also pushes it to the context view.
        this.titleOptionalHint = titleOptional;
        this.host.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        ActionModeCallback callback = this.callback;
        if(callback != null) {
            // Returns whether the callback handled the click; after finish there is no callback
            // and this returns false.
            return callback.onActionItemClicked(this, item);
        }

        return false;
    }
}
