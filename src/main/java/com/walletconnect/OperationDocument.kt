package com.walletconnect

/**
 * R8 merged the generated operation classes, so each one's document() holds the texts of several
 * operations; kind tells which of them an operation class stands for.
 */
class OperationDocument(val kind: Int, val flags: Int)
