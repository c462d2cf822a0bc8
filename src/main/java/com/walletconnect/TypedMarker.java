/*
 * Marks an Apollo GraphQL operation type without adding any members.
 */
package com.walletconnect;

import com.apollographql.apollo3.api.Operation;

public interface TypedMarker extends Operation {
}
