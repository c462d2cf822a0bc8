/*
 * Wraps SQLite's last_insert_rowid() as a query whose single value is turned into a Long by the
 * given mapper.
 */
package com.walletconnect

internal class SelectLastInsertedRowIdQuery(
  val driver: SqlDriver,
  mapper: (SqlCursor) -> kotlin.Long
) : Query<kotlin.Long>(mapper) {
  /**
   * Fixed identifier that the driver receives together with the query text on every execute.
   */
  val queryId: kotlin.Int
    get() = -36025942

  val fileName: kotlin.String
    get() = "JsonRpcHistory.sq"

  val label: kotlin.String
    get() = "selectLastInsertedRowId"

  val queryText: kotlin.String
    get() = "SELECT last_insert_rowid()"

  /**
   * Passes zero parameters and no binder because the SQL takes no arguments.
   */
  override fun execute(mapper: (SqlCursor) -> kotlin.Long): QueryResult<kotlin.Long> = driver.executeQuery(queryId, queryText, mapper, 0, null)

  override fun toString(): kotlin.String = "JsonRpcHistory.sq:selectLastInsertedRowId"
}
