package com.walletconnect

/** Runs the statement as a query and hands its result to block (what DispatchFunction's mode 0 calls). */
fun Executable.runBlock(block: (Any) -> Any): Any = executeMapped { block(it as Any) }
