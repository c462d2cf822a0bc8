/*
 * Wraps an already opened buffered source behind SourceHandle and guards it with a closed flag.
 * source and close are synchronized on the instance, so a close cannot interleave with a lookup;
 * once closed, source throws IllegalStateException.
 */
package com.walletconnect

import java.io.File

class DiskCache(
  private val bufferedSource: BufferedSource?,
  cacheDirectory: File,
  private val fileSystem: FieldMath,
) : SourceHandle() {
  private var isClosed = false

  init {
    require(cacheDirectory.isDirectory) { "cacheDirectory must be a directory." }
  }

  @Synchronized
  override fun source(): BufferedSource {
    check(!isClosed) { "closed" }
    val current = bufferedSource
    if (current == null) {
      // No backing file is kept, so a missing source cannot be reopened.
      DefaultFileSystem.SYSTEM.open(null!!)
    }
    return current
  }

  override fun fileSystem() = fileSystem

  @Synchronized
  override fun close() {
    isClosed = true
    bufferedSource?.closeQuietly()
  }
}
