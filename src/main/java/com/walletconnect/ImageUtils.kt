/*
 * Standalone helpers for image loading: quiet closing, picking a pixel size for a scale, finding a
 * MIME type from a URL's extension, a per-view attach listener cached in a view tag, and a check
 * for asset file URIs.
 */
package com.walletconnect

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import coil.size.Scale
import com.veltero.wallet.R
import java.io.Closeable

/**
 * Swallows checked exceptions from close but rethrows RuntimeException, so programming errors
 * still surface.
 */
inline fun Closeable.closeQuietly() {
  try {
    close()
  } catch (rethrown: RuntimeException) {
    throw rethrown
  } catch (_: Exception) {
  }
}

val ALLOWED_CONFIGS = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
val HARDWARE_CONFIG: Bitmap.Config = Bitmap.Config.HARDWARE
val EMPTY_STRINGS = ServiceRegistryLite(ArrayList<String>(20).toTypedArray())

/**
 * A PixelSize returns its own pixel value. Any other dimension maps to an extreme Int chosen by
 * scale: Int.MIN_VALUE for FILL and Int.MAX_VALUE for FIT.
 */
fun Dimension.getPixels(scale: Scale): Int {
  if (this is PixelSize) return pixels
  return when (scale) {
    Scale.FILL -> Int.MIN_VALUE
    Scale.FIT -> Int.MAX_VALUE
  }
}

internal inline fun MimeTypeMap.getMimeTypeFromUrl(url: String?): String? {
  return if (url.isNullOrBlank()) null else getMimeTypeFromExtension(url.getUrlExtension())
}

/**
 * Example: "/img/photo.png?w=1#top" is cut at '#' and then '?' to give "/img/photo.png", its last
 * segment is "photo.png", and the result is "png". A last segment with no dot gives an empty
 * string.
 */
private inline fun String.getUrlExtension(): String {
  val withoutQueryOrFragment = substringBefore('#').substringBefore('?')
  val lastSegment = withoutQueryOrFragment.substringAfterLast('/', missingDelimiterValue = withoutQueryOrFragment)
  return lastSegment.substringAfterLast('.', missingDelimiterValue = "")
}

internal val View.requestManager: ViewTargetAttachListener
  get() {
    // Checked once without a lock and again inside synchronized, so concurrent callers on one view
    // share a single listener that is registered only once.
    val existing = getTag(R.id.coil_request_manager)
    if (existing is ViewTargetAttachListener) return existing
    return synchronized(this) {
      (getTag(R.id.coil_request_manager) as? ViewTargetAttachListener) ?: ViewTargetAttachListener(this).apply {
        addOnAttachStateChangeListener(this)
        setTag(R.id.coil_request_manager, this)
      }
    }
  }

internal fun Uri.isAndroidAsset(): Boolean {
  // True only for the "file" scheme when the first path segment is android_asset, as in a path
  // like /android_asset/x.png.
  return scheme == "file" && pathSegments.firstOrNull() == "android_asset"
}
