/*
 * Reader over an okio BufferedSource that wraps it in an InputStreamReader only once reading
 * starts. A closed flag makes every read after close fail with IOException.
 */
package com.walletconnect

import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset
import okhttp3.internal.readBomAsCharset
import okio.BufferedSource

internal class SourceInputReader(
    val source: BufferedSource,
    val charset: Charset,
) : Reader() {
    private var closed = false
    private var reader: InputStreamReader? = null

    @Throws(IOException::class)
    override fun read(cbuf: CharArray, off: Int, len: Int): Int {
        if (closed) throw IOException("Stream closed")
        // The delegate is created on first read, using the charset given by a BOM if present
        return reader?.read(cbuf, off, len) ?: InputStreamReader(
            source.inputStream(),
            source.readBomAsCharset(charset)
        ).also { reader = it }.read(cbuf, off, len)
    }

    override fun close() {
        closed = true;
        // The source is closed directly only when no read ever created the delegate. Otherwise
        // only the delegate's close is called.
        reader?.close() ?: source.close()
    }
}
