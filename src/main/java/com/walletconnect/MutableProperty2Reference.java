/*
 * Base for Kotlin references to mutable two-receiver properties: computeReflected asks the shared
 * reflection factory for the reflected property, getDelegate, getGetter and getSetter forward to
 * that reflected object, and invoke calls get with both receivers.
 */
package com.walletconnect;

import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty2;
import kotlin.reflect.KProperty2;

public abstract class MutableProperty2Reference extends PropertyReferenceBase implements KMutableProperty2 {
    public MutableProperty2Reference() {
        super(0);
    }

    @Override
    public final KCallable computeReflected() {
        return KClassReference.factory.mutableProperty2(this);
    }

    @Override
    public final Object getDelegate(Object obj, Object obj2) {
        return ((KMutableProperty2) getReflected()).getDelegate(obj, obj2);
    }

    @Override
    public final KProperty2.Getter getGetter() {
        return ((KMutableProperty2) getReflected()).getGetter();
    }

    @Override
    public final KMutableProperty2.Setter getSetter() {
        return ((KMutableProperty2) getReflected()).getSetter();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return get(obj, obj2);
    }
}
