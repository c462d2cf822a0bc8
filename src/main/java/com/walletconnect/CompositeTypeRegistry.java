/*
 * Answers type-registry queries by asking each registry in the array in order; the first registry
 * that supports a message type supplies the answer.
 */
package com.walletconnect;

public final class CompositeTypeRegistry implements TypeRegistry {

    public TypeRegistry[] registries;

    @Override
    public final MessageTypeInfo getCreator(final Class messageType) {
        for (final TypeRegistry registry : registries) {
            if (registry.isSupported(messageType)) {
                return registry.getCreator(messageType);
            }
        }
        // Reached when no registry supports the type, including when the array is empty.
        throw new UnsupportedOperationException("No factory is available for message type: " +
                messageType.getName());
    }

    @Override
    public final boolean isSupported(final Class messageType) {
        for (final TypeRegistry registry : registries) {
            if (registry.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

}
