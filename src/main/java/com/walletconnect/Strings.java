package com.walletconnect;

/**
 * Small string-building helpers that several library fragments and app classes call: each one
 * appends its parts in order, the way the code around each call builds its message.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String head, Object value) {
        return head + value;
    }

    public static String concatValue(String head, Object value) {
        return head + value;
    }

    public static String format(String head, int value) {
        return head + value;
    }

    public static StringBuilder builderOf(Object head, Object value, String tail) {
        return new StringBuilder().append(head).append(value).append(tail);
    }

    public static String appendAll(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static StringBuilder newBuilder(int capacity, String head) {
        return new StringBuilder(capacity).append(head);
    }

    /** The start of a generated message's hashCode: ((seed + descriptor hash) * mul + field) * mul2. */
    public static int hashWithDescriptor(Object descriptor, int seed, int mul, int field, int mul2) {
        return ((seed + descriptor.hashCode()) * mul + field) * mul2;
    }

    public static int descriptorHash(Object descriptor, int seed, int mul, int field, int mul2) {
        return hashWithDescriptor(descriptor, seed, mul, field, mul2);
    }
}
