package com.walletconnect

public abstract class TransactionalDatabase(
  driver: SqlDriver,
) : DatabaseBase(driver) {

  private fun <R> runTransaction(
    noEnclosing: Boolean,
    bodyWithReturn: Any.() -> R,
  ): R {
    // A driver of any other type fails here with a ClassCastException.
    val androidDriver = driver as AndroidDatabaseDriver

    @Suppress("UNCHECKED_CAST")
    val threadLocalField =
      androidDriver.key as ThreadLocal<SqlTransaction?>

    val enclosing = threadLocalField.get()
    val transaction = TransactionWrapper(androidDriver, enclosing)
    // The new wrapper is set as the current transaction before the body runs, so nested calls on
    // this thread see it as enclosing.
    threadLocalField.set(transaction)

    // Only the outermost transaction opens one on the database
    if (enclosing == null) {
      androidDriver.database.beginTransactionNonExclusive()
    }

    // With noEnclosing set, a call made inside another transaction fails with
    // IllegalStateException.
    check(!noEnclosing || transaction.enclosingTransaction == null) { "Already in a transaction" }

    var exception: Throwable? = null
    var returnValue: R? = null

    // The body's exception is caught, so endTransaction always runs.
    try {
      returnValue = TransactionWithReturn(transaction).bodyWithReturn()
      // This is reached only when the body returns normally.
      transaction.successful = true
    } catch (e: Throwable) {
      exception = e
    }
    transaction.endTransaction()

    return postTransactionCleanup(transaction, transaction.enclosingTransaction, exception, returnValue)
  }

  /**
   * Runs [body] in a transaction on the current thread, joining the enclosing one if there is one.
   */
  open fun transaction(
    noEnclosing: Boolean = false,
    body: Any.() -> Unit,
  ) {
    runTransaction(noEnclosing, body)
  }

  /**
   * Runs [bodyWithReturn] in a transaction on the current thread and returns its result.
   */
  open fun <R> transactionWithResult(
    noEnclosing: Boolean = false,
    bodyWithReturn: Any.() -> R,
  ): R {
    return runTransaction(noEnclosing, bodyWithReturn)
  }
}
