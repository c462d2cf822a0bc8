package com.walletconnect

import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel

/**
 * Saves [urls] to the cache, replacing missing ones with a default page.
 */
fun saveWebPageUrlsBlock(
    viewModel: WebPagerViewModel,
    urls: List<String?>
): suspend () -> Unit = {
    viewModel.cacheUseCase.setUrls(urls.map { it ?: "https://www.google.com/" })
}
