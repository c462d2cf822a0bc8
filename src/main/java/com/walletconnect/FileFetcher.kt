package com.walletconnect

import android.webkit.MimeTypeMap

import coil.decode.DataSource

import java.io.File

class FileFetcher(private val file: File): rt2{

    override suspend fun a(): j18 {
        val source = ru2(mc0.y(file), bv2.a, null, null)
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.name.substringAfterLast('.', ""))
        return j18(source, mimeType, DataSource.DISK)
    }
}
