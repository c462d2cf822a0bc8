/*
 * Keeps the pager view model in step with the visible tab when a page reports a URL change;
 * reports from other tabs skip that update and reach only the final page-count refresh.
 */
package com.veltero.app.ui.fragment.web.pager

import com.veltero.app.ui.fragment.web.page.WebPageFragment

internal class PageUrlChangeHandler(
    private val fragment: WebPagerFragment,
) : (String?) -> Unit {
    override fun invoke(url: String?) {
        val correctedUrl = if (url == "about:blank") null else url
        if ((fragment.currentFragment as? WebPageFragment)?.webView?.url == url) {
            fragment.viewModel.apply {
                setCurrentUrl(correctedUrl.orEmpty())
                setPageCount((fragment.childFragmentManager.fragments
                    .filterIsInstance(WebPageFragment::class.java)
                    .size))
                (fragment.currentFragment as? WebPageFragment)?.webView?.run {
                    // Back is disabled on about:blank or an empty address, because correctedUrl is
                    // then null or empty, even when the web view has history.
                    setEnabledActions(
                        canGoBack() && correctedUrl != null && correctedUrl.isNotEmpty(),
                        canGoForward(),
                    )
                }
            }
        }
        fragment.updatePageCount()
    }
}
