/*
 * Declares an abstract BaseSerializable subclass that also implements SerializableComponent,
 * adding no members.
 */
package com.walletconnect;

public abstract class AbstractSerializableBase extends BaseSerializable implements SerializableComponent {
}
