/*
 * Immutable path over raw bytes that accepts both "/" and "\\" as separators and recognizes
 * drive-letter forms such as "C:foo" and "C:\\foo". Root detection and path joining are delegated
 * to PathRoots. Splitting, parent lookup and drive detection work directly on the bytes here.
 * Equality, hashing and ordering all use the byte content, so two paths that differ only in
 * separator style are distinct.
 */
package com.walletconnect

import java.io.File
import java.nio.file.Path
import java.nio.file.Paths

class FilePath(val bytes: ByteString3) : Comparable<FilePath> {
    companion object {
        val SEPARATOR = File.separator
    }

    /**
     * Scans from the end of the root and cuts at every separator. A trailing separator adds no
     * empty segment, but doubled separators do, so "a//b" gives "a", "", "b".
     */
    fun segments(): ArrayList<ByteString3> {
        val result = ArrayList<ByteString3>()
        var segmentStart = PathRoots.rootLength(this)
        if (segmentStart == -1) {
            segmentStart = 0
        } else if (segmentStart < bytes.size && bytes[segmentStart] == '\\'.code.toByte()) {
            segmentStart += 1
        }

        for (currentByteIndex in segmentStart until bytes.size) {
            if (bytes[currentByteIndex] == '/'.code.toByte() || bytes[currentByteIndex] == '\\'.code.toByte()) {
                result += bytes.substring(segmentStart, currentByteIndex)
                segmentStart = currentByteIndex + 1
            }
        }

        if (segmentStart < bytes.size) {
            result += bytes.substring(segmentStart, bytes.size)
        }

        return result
    }

    fun parent(): FilePath? {
        if (bytes == PathRoots.DOT) return null

        if (bytes == PathRoots.SLASH) return null

        if (bytes == PathRoots.BACKSLASH) return null

        // A path made of or ending in a ".." segment has no parent.
        val dotDotSize = PathRoots.DOT_DOT_SUFFIX.data.size
        // For example, ".." and "a/.." return null, while "a.." goes on, because the byte before
        // ".." must be a separator.
        if (bytes.regionMatches(bytes.size - dotDotSize, PathRoots.DOT_DOT_SUFFIX, dotDotSize) &&
            (bytes.size == 2 || bytes.regionMatches(bytes.size - 3, PathRoots.SLASH, 1) || bytes.regionMatches(bytes.size - 3, PathRoots.BACKSLASH, 1))
        ) {
            return null
        }

        // Index of the last name separator.
        var lastSeparatorOffset = bytes.lastIndexOf(PathRoots.SLASH)
        if (lastSeparatorOffset == -1) {
            lastSeparatorOffset = bytes.lastIndexOf(PathRoots.BACKSLASH)
        }

        return when {
            lastSeparatorOffset == 2 && volumeLetter() != null -> {
                // Path takes the form "C:\foo"
                if (bytes.size == 3) {
                    return null
                }
                FilePath(bytes.substring(endIndex = 3))
            }
            lastSeparatorOffset == 1 && bytes.startsWith(PathRoots.BACKSLASH) -> {
                // Path takes the form "\\foo"
                return null
            }
            lastSeparatorOffset == -1 && volumeLetter() != null -> {
                // Path takes the form "C:foo"
                if (bytes.size == 2) return null
                FilePath(bytes.substring(endIndex = 2))
            }
            else -> {
                // Plain cases: "foo" gives ".", "/foo" gives "/", and "a/b/c" gives "a/b".
                when (lastSeparatorOffset) {
                    -1 -> FilePath(PathRoots.DOT)
                    0 -> FilePath(bytes.substring(endIndex = 1))
                    else -> FilePath(bytes.substring(endIndex = lastSeparatorOffset))
                }
            }
        }
    }

    fun resolve(child: String): FilePath {
        val buffer = Buffer()
        buffer.writeUtf8(child)
        // The child text is parsed into its own path first, then joined onto this one by
        // PathRoots.
        return PathRoots.resolve(this, PathRoots.toPath(buffer, false), false)
    }

    override fun compareTo(other: FilePath): Int {
        return bytes.compareTo(other.bytes)
    }

    fun toFile(): File {
        return File(bytes.utf8())
    }

    fun toNioPath(): Path {
        // Both conversions decode the bytes as UTF-8.
        return Paths.get(bytes.utf8())
    }

    override fun equals(other: Any?): Boolean {
        return other is FilePath && other.bytes == bytes
    }

    fun volumeLetter(): Char? {
        // A drive letter is only recognized when the path has no "/" and starts with "X:".
        val slashIndex = bytes.indexOf(PathRoots.SLASH)
        if (slashIndex == -1 && bytes.size >= 2 && bytes[1] == ':'.code.toByte()) {
            val c = bytes[0].toInt().toChar()
            if (c in 'a'..'z' || c in 'A'..'Z') {
                return c
            }
        }
        return null
    }

    override fun hashCode(): Int {
        return bytes.hashCode()
    }

    override fun toString(): String {
        return bytes.utf8()
    }
}
