/*
 * Checks, as a privileged action, whether a public method of a class, found by name and parameter
 * types, carries a marker annotation. The kind field picks both the annotation and the logger:
 * kind 0 checks RuntimeRetained and logs through SkipCheckSupport, and any other kind checks
 * Skippable and logs through SkipCheckSupportCompat. run only hands off to checkAnnotation, so
 * callers get the answer as a Boolean object.
 */
package com.walletconnect;

import java.lang.reflect.AccessibleObject;
import java.security.PrivilegedExceptionAction;

public final class AnnotationCheckAction implements PrivilegedExceptionAction {
    /**
     * 0 selects the RuntimeRetained check, and every other value selects the Skippable check.
     */
    public final int kind;
    public final Class owner;
    public final String methodName;
    /**
     * Passed unchanged to getMethod, so it must match the declared parameter types exactly; a null
     * array counts as no parameters.
     */
    public final Class[] paramTypes;

    public AnnotationCheckAction(
            Class owner,
            String methodName,
            Class[] paratypes,
            int checkType) {
        this.kind = checkType;
        this.owner = owner;
        this.methodName = methodName;
        this.paramTypes = paratypes;
    }

    public final Boolean checkAnnotation() {
        final int kind = this.kind;
        final Class owner = this.owner;
        final String methodName = this.methodName;
        final Class[] paramTypes = this.paramTypes;
        // Each kind looks for its own marker annotation on the named method.
        switch (kind) {
            case 0: {
                final AccessibleObject method;
                try {
                    // getMethod finds only public methods, inherited ones included, so a
                    // non-public method lands in the catch branch and yields false.
                    method = owner.getMethod(methodName, paramTypes);
                } catch (NoSuchMethodException e) {
                    final InternalLogger logger = SkipCheckSupport.logger;
                    if (logger.isDebugEnabled()) {
                        logger.debug("Class {} missing method {}, "
                                         + "assume we can not skip execution", owner, methodName, e);
                    }
                    // A missing method counts as not annotated, so the caller must assume
                    // execution cannot be skipped; the exception is logged only at debug level.
                    return Boolean.FALSE;
                }
                // getMethod returns a method or throws, so the null test is only a guard; the
                // boolean is boxed into the Boolean result.
                return method != null && method.isAnnotationPresent(RuntimeRetained.class);
            }
            default: {
                final AccessibleObject method;
                try {
                    method = owner.getMethod(methodName, paramTypes);
                } catch (NoSuchMethodException e) {
                    final DebugLogger logger = SkipCheckSupportCompat.logger;
                    if (logger.isDebugEnabled()) {
                        logger.debug("Class {} missing method {}, "
                                         + "assume we can not skip execution", owner, methodName, e);
                    }
                    return Boolean.FALSE;
                }
                return method != null && method.isAnnotationPresent(Skippable.class);
            }
        }
    }

    @Override
    public final Object run() {
        // Both branches call checkAnnotation, which switches on kind itself, so run adds only the
        // Object return that PrivilegedExceptionAction requires.
        switch (kind) {
            case 0: {
                return checkAnnotation();
            }
            default: {
                return checkAnnotation();
            }
        }
    }
}
