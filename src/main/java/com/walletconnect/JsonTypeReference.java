/*
 * Declares a concrete, empty subclass of Jackson's abstract TypeReference.
 */
package com.walletconnect;

import com.fasterxml.jackson.core.type.TypeReference;

public final class JsonTypeReference extends TypeReference {
}
