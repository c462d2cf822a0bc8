/*
 * Menu click listener that calls a method, found by reflection, on a target object and passes it
 * the clicked item.
 */
package com.walletconnect;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class ReflectiveMenuItemListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Handler signature used for the lookup: a single MenuItem parameter.
     */
    public static final Class<?>[] PARAMETER_TYPES;
    public Method method;
    public Object target;

    static {
        PARAMETER_TYPES = new Class[]{MenuItem.class};
    }

    @Override  // android.view.MenuItem$OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            // A boolean handler's own result is returned; a handler with any other return type
            // counts as handled.
            if (this.method.getReturnType() == Boolean.TYPE) {
                return (Boolean) this.method.invoke(this.target, item);
            }

            this.method.invoke(this.target, item);
            return true;
        } catch (Exception e) {
            // Reflection failures, including exceptions thrown by the handler, are rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
    }
}
