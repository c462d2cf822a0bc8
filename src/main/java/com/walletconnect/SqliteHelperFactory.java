/*
 * Builds a SupportSQLiteOpenHelper from the configuration passed to create.
 */
package com.walletconnect;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface SqliteHelperFactory {
    SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration);
}
