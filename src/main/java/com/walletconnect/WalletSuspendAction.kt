/*
 * Executes one image request on the given loader, suspending until it finishes, and returns the
 * result whether it succeeded or is an ErrorResult.
 */
package com.walletconnect

import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult

internal class WalletSuspendAction(private val walletRepository: ImageLoader, private val request: ImageRequest) {

    suspend fun invoke(): ImageResult {
        val result = walletRepository.execute(request)

        if (result is ErrorResult) {

        }

        return result
    }
}
