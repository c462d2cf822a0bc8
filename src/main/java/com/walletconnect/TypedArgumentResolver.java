/*
 * Contract for producing a value from a ResolverContext and reporting its Type.
 */
package com.walletconnect;

import java.lang.reflect.Type;

public interface TypedArgumentResolver {

    Object resolve(ResolverContext resolver);

    Type getType();
}
