/*
 * Holds two instance schemas: the full one is loaded by reflection when that class can be found,
 * and the lite one is always created directly.
 */
package com.walletconnect;

public abstract class SchemaHolder {
    public static final InstanceSchema fullSchema = loadSchemaForFullRuntime();
    public static final InstanceSchema liteSchema = new InstanceSchema();

    private static InstanceSchema loadSchemaForFullRuntime() {
        try {
            Class<?> clazz = Class.forName("com.google.crypto.tink.shaded.protobuf.NewInstanceSchemaFull");
            return (InstanceSchema) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Any failure, such as the class being absent, leaves fullSchema null, so users of it
            // must handle null.
            return null;
        }
    }
}
