/*
 * Returns shared adapters chosen by type, or null when none applies. getAdapter answers only types
 * whose raw class is a ReactiveType; getRetrofitAdapter matches the exact body type against
 * ResponseBody, Void and, while enabled, Kotlin Unit.
 */
package com.walletconnect;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

public final class UnitAwareAdapterFactory extends TypeAdapterFactory {
    public boolean unitAdapterEnabled;

    @Override
    public final CipherProvider getAdapter(Type toReturn, Annotation[] annotations) {
        if (!ReactiveType.class.isAssignableFrom(TypeUtils.getRawType(toReturn))) {
            return null;
        }
        return PercentCodec.ZERO_A;
    }

    @Override
    public final CipherProvider getRetrofitAdapter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ResponseBody.class) {
            return TypeUtils.hasAnnotation(annotations, SkipAnnotation.class)
                    ? PlatformHelper.SKIP_BODY_ADAPTER
                    : DatabaseUtils.ABSENT;
        }
        if (type == Void.class) {
            return VoidAdapter.INSTANCE;
        }
        if (unitAdapterEnabled) {
            // Touching Unit.class may throw NoClassDefFoundError without the Kotlin runtime; the
            // flag is then cleared so later calls skip the check.
            try {
                if (type == Unit.class) {
                    return EmptyHolder4.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                unitAdapterEnabled = false;
            }
        }
        return null;
    }
}
