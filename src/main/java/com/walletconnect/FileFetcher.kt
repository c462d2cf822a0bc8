package com.walletconnect

import android.webkit.MimeTypeMap

import coil.decode.DataSource
import coil.decode.ImageSource as ru2
import coil.fetch.Fetcher as rt2
import coil.fetch.SourceResult as j18
import okio.FileSystem
import okio.Path.Companion.toOkioPath

import java.io.File

class FileFetcher(private val file: File): rt2{

    override suspend fun fetch(): j18 {
        val source = ru2(file.toOkioPath(), FileSystem.SYSTEM, null, null)
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.name.substringAfterLast('.', ""))
        return j18(source, mimeType, DataSource.DISK)
    }
}
