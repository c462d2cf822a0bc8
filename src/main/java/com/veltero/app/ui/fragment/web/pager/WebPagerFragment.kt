/*
 * Manages a set of browser page fragments as children, showing one at a time plus a tab-list
 * fragment on demand. ViewModel flows (start data, navigation and URL events, networks,
 * transactions) and fragment results from the list and the dialogs drive openPage, switchToPage,
 * removePage and handleNavigation, which add, hide, show or remove children through
 * childFragmentManager. currentFragment is the shared state: each of these methods updates it
 * before committing, and SELECT adds the list fragment under the tag "web_page_pages", which
 * openPage and switchToPage look up to remove it. On destroy the URLs of the remaining pages are
 * handed to the ViewModel.
 */
package com.veltero.app.ui.fragment.web.pager

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult
import com.veltero.app.ui.fragment.web.VelteroWebView
import com.veltero.app.ui.fragment.web.WebAppChangeChain
import com.veltero.app.ui.fragment.web.WebAppRequest
import com.veltero.app.ui.fragment.web.WebAppSign
import com.veltero.app.ui.fragment.web.WebAppTransaction
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmResult
import com.veltero.app.ui.fragment.web.dialogs.request.WebAppRequestResult
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageResult
import com.veltero.app.ui.fragment.web.list.WebPageListData
import com.veltero.app.ui.fragment.web.list.WebPageListFragment
import com.veltero.app.ui.fragment.web.page.WebFragmentListeners
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import androidx.navigation.fragment.findNavController
import com.walletconnect.WebPagerEventCollector
import com.walletconnect.WebPagerResultHandler
import com.walletconnect.hostNavController
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult
import java.util.UUID

class WebPagerFragment :
    BaseViewModelFragment(),
    WebFragmentListeners {

    companion object {
        const val DEFAULT_PAGE_INDEX = 0

        /**
         * Counts only WebPageFragment children and passes one less than that count, so three open
         * pages send 2 to setPageCount.
         */
        private fun updatePageCount(fragment: WebPagerFragment) {
            val pagesCount = fragment.childFragmentManager.fragments.filterIsInstance<WebPageFragment>().size
            fragment.viewModel.setPageCount(pagesCount - 1)
        }
    }

    /**
     * Must be assigned before onViewCreated, because provideViewModel and every observer
     * registered there read it.
     */
    lateinit var viewModel: WebPagerContract.ViewModel

    override fun provideViewModel() = viewModel

    fun updatePageCount() = updatePageCount(this)

    /**
     * The child that is visible, either a page or the list fragment; it stays null until the first
     * page is opened, and the other children are hidden rather than removed.
     */
    var currentFragment: Fragment? = null

    override val layoutId: Int
        get() = R.layout.fragment_web_pager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(activityContext.isKeyboardShowFlow, FocusCollector(view, this))

        observe(viewModel.hideInputEvent) {
            val inputManager = requireContext().getSystemService(InputMethodManager::class.java)
            // Uses the window token of this fragment's root view, so the keyboard is hidden
            // whichever child currently has focus.
            inputManager?.hideSoftInputFromWindow(requireView().windowToken, 0)
        }

        // Each saved URL opens a new page, and an empty string becomes null so openPage uses its
        // default URL; since every new page hides the previous one, the last URL in the list ends
        // up visible.
        observe(viewModel.data) { startData ->
            startData?.pages?.forEach { page ->
                openPage(page.ifEmpty { null })
            }
        }

        observe(viewModel.networks, WebPagerEventCollector(this, 4))

        observe(viewModel.webNavigationEvent) { event ->
            handleNavigation(event)
        }

        observe(viewModel.transaction, WebPagerEventCollector(this, 5))

        observeFragmentResult("event_web_page_list_select", String::class) { result: String ->
            handleWebPageListSelect(result)
        }

        observeFragmentResult("event_web_page_list_add", Boolean::class) { result: Boolean ->
            handleWebPageListAdd(result)
        }

        observeFragmentResult("event_web_page_list_delete", String::class) { result: String ->
            handleWebPageListDelete(result)
        }

        observeFragmentResult("event_web_change", String::class) { result: String ->
            handleWebViewChange(result)
        }

        observeFragmentResult("key_web_sign_message", WebSignMessageResult::class) { result: WebSignMessageResult ->
            WebPagerResultHandler(this, 0)(result)
        }

        observeFragmentResult("web_transaction_confirm_dialog_result", WebTransactionConfirmResult::class) { result: WebTransactionConfirmResult ->
            WebPagerResultHandler(this, 1)(result)
        }

        observeFragmentResult("key_web_request", WebAppRequestResult::class) { result: WebAppRequestResult ->
            WebPagerResultHandler(this, 2)(result)
        }

        observeFragmentResult("key_pin_confirm_result", PinConfirmResult::class) { result: PinConfirmResult ->
            TransactionConfirmHandler(this)(result)
        }

        // The URL is loaded only when a page is showing; while the list fragment is current it is
        // dropped.
        observe(viewModel.inputUrlEvent) { url ->
            (currentFragment as? WebPageFragment)?.webView?.loadUrl(url)
        }

        observe(viewModel.changeChainEvent, WebPagerEventCollector(this, 1))
    }

    private fun handleWebPageListSelect(result: String) {
        // An id that matches no page switches nothing, but the page count is still refreshed.
        val page = childFragmentManager.fragments.filterIsInstance<WebPageFragment>().find { it.pageId == result }
        page?.let {
            switchToPage(it.pageId)
        }
        updatePageCount(this)
    }

    private fun handleWebPageListAdd(result: Boolean) {
        if (result) {
            openPage(null)
        }
        // Commits are asynchronous, so the pending add is run first; otherwise the count would not
        // yet include the new page.
        childFragmentManager.executePendingTransactions()
        updatePageCount(this)
    }

    private fun handleWebPageListDelete(result: String) {
        removePage(result)
        // The check counts every child, including the list fragment. SELECT returns at once while
        // currentFragment is the list, so this call has no effect when the delete came from the
        // visible list.
        if (childFragmentManager.fragments.size > 2) {
            handleNavigation(WebNavigationEvent.SELECT)
        }
        childFragmentManager.executePendingTransactions()
        updatePageCount(this)
    }

    private fun handleWebViewChange(link: String) {
        PageUrlChangeHandler(this)(link)
    }

    fun openPage(url: String?) {
        // The random id is both the pageId and the fragment tag, which is what switchToPage looks
        // up with findFragmentByTag.
        val pageId = UUID.randomUUID().toString()
        val childFragmentManager = childFragmentManager
        val safeUrl = url ?: "https://www.google.com/"
        // Each new page starts on the network whose chainId is 1, or null if the networks list has
        // none.
        val network = viewModel.networks.value.find { it.chainId == 1L }
        // True only when extra.inTab is explicitly false; missing start data gives false.
        val showBackButton = viewModel.data.value?.extra?.inTab == false
        val newPage = WebPageFragment(pageId, this, safeUrl, network, showBackButton)
        val lastFragment = currentFragment
        currentFragment = newPage
        viewModel.showBar(true)
        childFragmentManager.commit {
            setCustomAnimations(
                R.anim.fade_in, R.anim.fade_out,
                R.anim.fade_in, R.anim.fade_out
            )
            // Removes the list fragment if it is attached so it is not left behind the new page.
            childFragmentManager.findFragmentByTag("web_page_pages")?.let { remove(it) }
            lastFragment?.let { hide(it) }
            add(R.id.web_placeholder, newPage, pageId)
        }
    }

    fun removePage(pageId: String?) {
        // With a single child nothing is removed and the pager navigates up instead of being left
        // empty; an unknown id returns without any change. currentFragment is not updated here.
        if (childFragmentManager.fragments.size > 1) {
            val pageFragment = childFragmentManager.fragments
                .filterIsInstance<WebPageFragment>()
                .find { it.pageId == pageId } ?: return
            childFragmentManager.commit {
                remove(pageFragment)
            }
        } else {
            findNavController().navigateUp()
        }
    }

    fun switchToPage(pageId: String) {
        // Returns when the tag is unknown or the page is already current, so repeated selects
        // commit nothing.
        val pageFragment = childFragmentManager.findFragmentByTag(pageId) ?: return
        if (currentFragment == pageFragment) return

        val lastFragment = currentFragment
        currentFragment = pageFragment
        viewModel.showBar(pageFragment is WebPageFragment)

        childFragmentManager.commit {
            setCustomAnimations(
                R.anim.fade_in, R.anim.fade_out,
                R.anim.fade_in, R.anim.fade_out
            )
            lastFragment?.let { hide(it) }

            childFragmentManager.findFragmentByTag("web_page_pages")?.let { remove(it) }

            show(pageFragment)
        }
    }

    fun handleNavigation(event: WebNavigationEvent) {
        val currentPage = currentFragment
        // Null when the list fragment is current or its view is not yet created, so the BACK,
        // FORWARD and UPDATE branches then skip the web view.
        val webView = currentPage?.view?.findViewById<VelteroWebView>(R.id.webView)

        when (event) {
            WebNavigationEvent.BACK -> {
                // The web view's own history comes first
                if (webView?.canGoBack() == true) {
                    webView.goBack()
                    return
                }

                // With several child fragments the current page is closed and the previous one is shown
                if (childFragmentManager.fragments.size > 1) {
                    if (currentFragment is WebPageListFragment) {
                        handleNavigation(WebNavigationEvent.COMPLETE)
                    } else if (currentFragment is WebPageFragment) {
                        val currentPageId = (currentFragment as WebPageFragment).pageId
                        val pages = childFragmentManager.fragments.filterIsInstance<WebPageFragment>()
                        // Takes the last other page among the children; with pages A, B, C and B
                        // current, B is removed and C is shown. `last` throws if no other page
                        // exists.
                        val nextPage = pages.last { it.pageId != currentPageId }
                        removePage(currentPageId)
                        switchToPage(nextPage.pageId)
                    } else {
                        requireActivity().finish()
                    }
                } else {
                    // A single child fragment: navigate up here, then in the activity, else close the activity
                    val handledByHost = findNavController().navigateUp()
                    if (!handledByHost) {
                        val activityHandled = try {
                            requireActivity().hostNavController(R.id.activity_placeholder).navigateUp()
                        } catch (e: Throwable) { false }

                        if (!activityHandled) {
                            requireActivity().finish()
                        }
                    }
                }
            }

            WebNavigationEvent.FORWARD -> {
                if (webView?.canGoForward() == true) {
                    webView.goForward()
                }
            }

            WebNavigationEvent.HOME -> {
                findNavController().navigateUp()
            }

            WebNavigationEvent.ADD -> {
                openPage(null)
            }

            WebNavigationEvent.SELECT -> {
                // Returns when the list is already showing, so repeated SELECT events do not stack
                // list fragments.
                if (currentFragment is WebPageListFragment) return

                val pages = childFragmentManager.fragments.filterIsInstance<WebPageFragment>()
                val pageDataList = pages.mapNotNull { fragment ->
                    val fragmentWebView = fragment.webView
                    if (fragmentWebView != null) {
                        // A thumbnail is drawn only for a web view with a non-zero size, because
                        // createBitmap rejects zero dimensions; otherwise the entry has a null
                        // bitmap.
                        val bitmap = if (fragmentWebView.width > 0 && fragmentWebView.height > 0) {
                            Bitmap.createBitmap(fragmentWebView.width, fragmentWebView.height, Bitmap.Config.ARGB_8888).apply {
                                val canvas = Canvas(this)
                                fragmentWebView.draw(canvas)
                            }
                        } else null

                        // Pages without a web view are skipped by mapNotNull, and a null URL is
                        // shown as "empty".
                        WebPageListData(fragment.pageId, fragmentWebView.url ?: "empty", bitmap)
                    } else {
                        null
                    }

                }
                val listFragment: Fragment = WebPageListFragment(ArrayList(pageDataList))

                val lastFragment = currentFragment
                currentFragment = listFragment
                viewModel.showBar(listFragment is WebPageFragment)

                childFragmentManager.commit {
                    setCustomAnimations(
                        R.anim.fade_in, R.anim.fade_out,
                        R.anim.fade_in, R.anim.fade_out
                    )
                    lastFragment?.let { hide(it) }
                    // The tag lets openPage and switchToPage find and remove the list when a page
                    // is shown again.
                    add(R.id.web_placeholder, listFragment, "web_page_pages") // Special tag for the list
                }
            }

            WebNavigationEvent.UPDATE -> {
                val page = currentFragment as? WebPageFragment
                page?.webView?.reload()
            }

            WebNavigationEvent.COMPLETE -> {
                // Shows the most recently added page child, or opens a fresh default page when no
                // page remains.
                val lastPage = childFragmentManager.fragments.findLast { it is WebPageFragment } as? WebPageFragment
                if (lastPage != null) {
                    switchToPage(lastPage.pageId)
                } else {
                    openPage(null)
                }
            }

            else -> Unit
        }
    }

    override fun onActionNewWindow(url: String) {
        openPage(url)
    }

    override fun onBackPressed(): Boolean {
        handleNavigation(WebNavigationEvent.BACK)
        // Always reports the press as consumed; the BACK branch decides whether to go back in
        // history, change pages, navigate up or finish the activity.
        return true
    }

    override fun onSign(data: WebAppSign) {
        viewModel.onSign(data)
    }

    override fun onTransaction(data: WebAppTransaction) {
        val pageWebView = currentFragment as? WebPageFragment
        // The network comes from the current page's web view and is null while the list fragment
        // is current.
        viewModel.onTransaction(data, pageWebView?.webView?.network)
    }

    override fun onChangeChain(data: WebAppChangeChain) {
        viewModel.onChangeChain(data)
    }

    override fun onRequest(data: WebAppRequest) {
        viewModel.onRequest(data)
    }

    override fun onDestroy() {
        val pages = childFragmentManager.fragments.filterIsInstance<WebPageFragment>()
        // URLs keep the child order; a page with no web view contributes null. They are saved
        // before super.onDestroy runs.
        val savedUrls = pages.map { it.webView?.url }
        viewModel.savePages(savedUrls)
        super.onDestroy()
    }
}
