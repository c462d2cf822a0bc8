/*
 * Moves files and reads file metadata through java.nio.file, turning NIO errors into java.io
 * exceptions or a null result. Metadata is read without following links, so a symbolic link
 * reports its own attributes along with its target path.
 */
package com.walletconnect

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime

/**
 * [FileSystemBase] implementation that uses the JDK methods in java.nio.file.
 */
internal class NioFileSystem : FileSystemBase() {
  /**
   * Treats an epoch-zero timestamp as missing, so 0 ms becomes null.
   */
  private fun FileTime.toMillisOrNull(): Long? = toMillis().takeIf { it != 0L }

  override fun move(source: FilePath, target: FilePath) {
    try {
      // The move is atomic and overwrites an existing target, and a platform without atomic moves
      // gets an IOException rather than a non-atomic fallback.
      Files.move(
        source.toNioPath(),
        target.toNioPath(),
        StandardCopyOption.ATOMIC_MOVE,
        StandardCopyOption.REPLACE_EXISTING,
      )
    } catch (e: NoSuchFileException) {
      throw FileNotFoundException(e.message)
    } catch (_: UnsupportedOperationException) {
      throw IOException("atomic move not supported")
    }
  }

  override fun metadata(path: FilePath): FileMetadata? {
    val nioPath = path.toNioPath()
    val attributes = try {
      Files.readAttributes(nioPath, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
    } catch (_: FileSystemException) {
      // Any file-system failure, including a missing path, yields null instead of an exception.
      return null
    }
    val symlinkTarget = if (attributes.isSymbolicLink) {
      Files.readSymbolicLink(nioPath)
    } else {
      null
    }
    return FileMetadata(
      isRegularFile = attributes.isRegularFile,
      isDirectory = attributes.isDirectory,
      symlinkTarget = symlinkTarget?.toString()?.toPath(),
      size = attributes.size(),
      createdAtMillis = attributes.creationTime()?.toMillisOrNull(),
      lastModifiedAtMillis = attributes.lastModifiedTime()?.toMillisOrNull(),
      lastAccessedAtMillis = attributes.lastAccessTime()?.toMillisOrNull(),
    )
  }

  override fun toString() = "NioSystemFileSystem"
}
