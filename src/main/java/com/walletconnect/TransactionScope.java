/*
 * Tracks one level of a database transaction that may be nested under a parent, and ends that
 * level on its owning thread when close is called.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class TransactionScope {
    /**
     * Captured on the creating thread; close throws if it is called from any other thread.
     */
    public final long ownerThreadId = Thread.currentThread().getId();

    public final ArrayList rollbackActions = new ArrayList<>();

    public final ArrayList commitActions = new ArrayList<>();

    public final LinkedHashSet abortListeners = new LinkedHashSet<>();

    public final LinkedHashSet completeListeners = new LinkedHashSet<>();

    public boolean successful;

    public boolean active = true;

    /**
     * Requires this object to be a TransactionImpl. The transaction commits only when it is marked
     * successful and still active; at the outermost level, endTransaction without
     * setTransactionSuccessful rolls back. In every case the driver's current transaction then
     * reverts to the parent, which is null for the outermost level.
     */
    public final void close() {
        long currentThreadId = Thread.currentThread().getId();
        if (ownerThreadId != currentThreadId) {
            throw new IllegalStateException("Transaction objects (`TransactionWithReturn` and `TransactionWithoutReturn`) must be used\n" +
                    "only within the transaction lambda scope.");
        }

        boolean txSuccessful = successful && active;
        TransactionImpl transactionScope = (TransactionImpl) this;

        final TransactionScope parent = transactionScope.parent;
        SqliteDriver driver = transactionScope.driver;
        // Only the outermost transaction ends the database transaction.
        if (parent == null) {
            if (txSuccessful) {
                driver.getDatabase().setTransactionSuccessful();
                driver.getDatabase().endTransaction();
            } else {
                driver.getDatabase().endTransaction();
            }
        }

        driver.transactions.set(parent);
    }
}
