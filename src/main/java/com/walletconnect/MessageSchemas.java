/*
 * Holds two schema instances: a full schema loaded by reflection from the protobuf full runtime,
 * and a lite schema that is always created.
 */
package com.walletconnect;

public abstract class MessageSchemas {
    public static final LiteSchema fullSchema;
    public static final LiteSchema liteSchema;

    static {
        LiteSchema liteSchema2;
        try {
            // Any failure here, such as the class not being on the classpath, leaves fullSchema
            // null, so callers must handle null.
            liteSchema2 = (LiteSchema) Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception unused) {
            liteSchema2 = null;
        }
        fullSchema = liteSchema2;
        liteSchema = new LiteSchema();
    }
}
