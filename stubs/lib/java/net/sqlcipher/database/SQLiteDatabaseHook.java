/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabaseHook (see SupportFactory): the type the WalletConnect
 * SDK hands to SupportFactory; this stand-in never calls it.
 */
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
}
