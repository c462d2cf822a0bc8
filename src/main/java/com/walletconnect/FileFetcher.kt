/*
 * Fetches a local file for Coil as a disk-sourced image, taking its MIME type from the file
 * extension.
 */
package com.walletconnect

import android.webkit.MimeTypeMap

import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import okio.FileSystem
import okio.Path.Companion.toOkioPath

import java.io.File

class FileFetcher(private val file: File): Fetcher{

    override suspend fun fetch(): SourceResult {
        val source = ImageSource(file.toOkioPath(), FileSystem.SYSTEM, null, null)
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.name.substringAfterLast('.', ""))
        return SourceResult(source, mimeType, DataSource.DISK)
    }
}
