/*
 * Exception whose message names a file, then optionally a second file and a reason.
 */
package com.walletconnect

import java.io.File

public class FileOperationException(file: File, other: File? = null, reason: String? = null) : BaseIOException(message(file, other, reason)) {
    private companion object {
        /**
         * With file a.txt, other b.txt and reason "exists" the message is "a.txt -> b.txt:
         * exists"; a null part is left out.
         */
        fun message(file: File, other: File?, reason: String?): String = buildString {
            append(file)
            if (other != null) append(" -> $other")
            if (reason != null) append(": $reason")
        }
    }
}
