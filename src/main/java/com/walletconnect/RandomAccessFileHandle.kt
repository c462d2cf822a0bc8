package com.walletconnect

import java.io.Closeable
import java.io.IOException
import java.io.RandomAccessFile

/**
 * A handle to a file that can be used to create multiple [FileSource] objects.
 * Closing the handle does not close the file while sources are still open.
 */
class RandomAccessFileHandle(
	@JvmField val file: RandomAccessFile
) : Closeable {
	@JvmField
	var openCount = 0

	@JvmField
	var closed = false

	override fun close() {
		release()
	}

	/**
	 * Only the first call has any effect. The file is closed right away only while openCount is
	 * zero.
	 */
	fun release() {
		synchronized(this) {
			if (closed) return
			closed = true

			if (openCount != 0) return
		}

		synchronized(this) {
			file.close()
		}
	}

	@get:Throws(IOException::class)
	val length: Long
		get() = synchronized(this) {
			check(!closed) { "closed" }
			file.length()
		}

	/**
	 * Throws once the handle is closed; otherwise each new source adds one to openCount.
	 */
	fun newSource(position: Long): FileSource {
		synchronized(this) {
			check(!closed) { "closed" }
			openCount++
		}

		return FileSource(this, position)
	}
}
