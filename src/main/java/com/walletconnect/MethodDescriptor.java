/*
 * Pairs a reflected method with a read-only view of its parameter list and renders both as text.
 * For method foo on com.x.Bar with list [a, b], toString gives "com.x.Bar.foo() [a, b]".
 */
package com.walletconnect;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodDescriptor {
    public final List parameters;
    public final Method method;

    public MethodDescriptor(Method method, ArrayList list) {
        this.method = method;
        this.parameters = Collections.unmodifiableList(list);
    }

    @Override
    public final String toString() {
        return String.format("%s.%s() %s", new Object[]{this.method.getDeclaringClass().getName(), this.method.getName(), this.parameters});
    }
}
