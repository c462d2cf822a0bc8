package com.walletconnect

internal class WalletSuspendAction(private val walletRepository: RealImageLoader, private val request: ImageRequest) {

    /**
     * The loader's result is always returned unchanged, whether it succeeded or is an ErrorResult.
     */
    suspend fun invoke(): ImageResult {
        val result = walletRepository.load(request)

        if (result is ErrorResult) {

        }

        return result
    }
}
