/*
 * Keeps configuration-time state: a local property map consulted before the shared context,
 * listeners that receive parse events, and a stack of scope objects. resolveString substitutes
 * variables against both this registry and the context.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

public final class ProviderRegistry extends ContextAwareBase implements PropertyContainer {
    public final HashMap objectMap;
    public final HashMap propertiesMap;
    public final Stack objectStack;
    public final ArrayList listeners = new ArrayList<>();
    public final ComponentRegistry componentRegistry = new ComponentRegistry(8, 0);
    public final ConfigInterpreter interpreter;

    public ProviderRegistry(LoggingContext context, ConfigInterpreter interpreter) {
        this.context = context;
        this.interpreter = interpreter;
        this.objectStack = new Stack<>();
        this.objectMap = new HashMap<>(5);
        this.propertiesMap = new HashMap<>(5);
    }

    @Override
    public final String getProperty(String key) {
        // Local properties shadow the context's. A key missing here, or mapped to null, falls
        // through to context.getProperty.
        String value = (String) this.propertiesMap.get(key);
        if (value != null) {
            return value;
        }
        return this.context.getProperty(key);
    }

    public final void addListener(InPlayListener listener) {
        ArrayList listeners = this.listeners;
        // A duplicate registration is reported through addError and ignored, so each listener is
        // notified at most once per event.
        if (listeners.contains(listener)) {
            this.addError("InPlayListener " + listener + " has been already registered");
        } else {
            listeners.add(listener);
        }
    }

    public final void notifyListeners(ParseEvent value) {
        // Listeners run in registration order; one that throws stops the rest from being notified.
        for (InPlayListener listener : (ArrayList<InPlayListener>) this.listeners) {
            listener.inPlay(value);
        }
    }

    public final void popScope() {
        // Each pop must pair with an earlier pushScope; popping an empty stack throws
        // EmptyStackException.
        this.objectStack.pop();
    }

    public final void pushScope(Object object) {
        this.objectStack.push(object);
    }

    public final String resolveString(String name) {
        // Null input returns null without consulting any properties.
        if (name == null) {
            return null;
        }
        return BigDecimalUtils.substituteVariables(name, this, this.context);
    }
}
