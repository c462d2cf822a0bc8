/*
 * Zero-argument function that builds a SqlQuery for the configured table and cache size.
 */
package com.walletconnect;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function0;

public final class SqliteCacheSupplier extends ArityLambda implements Function0 {
    public final int cacheSize;
    public final StringSetter helper;
    public final String tableName;

    public SqliteCacheSupplier(String str, StringSetter stringSetter, int i) {
        // Arity 0 matches Function0.
        super(0);
        this.tableName = str;
        this.helper = stringSetter;
        this.cacheSize = i;
    }

    @Override
    public final Object invoke() {
        // Fetches the database from the helper on each call, so each call builds a new SqlQuery.
        SupportSQLiteDatabase database = this.helper.getDatabase();
        return new SqlQuery(this.tableName, database, this.cacheSize);
    }
}
