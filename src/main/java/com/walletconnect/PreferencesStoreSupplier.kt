package com.walletconnect

import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException

// id 0 validates the produced preferences file; any other id yields the produced list,
// or an empty list when the peer could not be verified.
class PreferencesStoreSupplier(
    val producer: () -> Any?,
    val id: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (id) {
            0 -> (producer() as File).also {
                // A name with no dot gives an empty extension, so it fails this check and throws
                // IllegalStateException.
                check(it.name.substringAfterLast('.', "") == PREFERENCES_FILE_EXTENSION) {
                    "File extension for file: $it does not match required extension for" +
                            " Preferences file: $PREFERENCES_FILE_EXTENSION"
                }
            }
            else -> try {
                producer() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
        }
    }

    companion object {
        const val PREFERENCES_FILE_EXTENSION = "preferences_pb"
    }
}
