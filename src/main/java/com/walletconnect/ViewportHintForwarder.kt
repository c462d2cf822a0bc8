package com.walletconnect

/**
 * Passes viewport hints on to the hint state of a page fetcher snapshot.
 */
class ViewportHintForwarder(
    @JvmField val pageFetcherSnapshot: PageFetcherSnapshot
) : ViewportHintListener {
    /**
     * A hint that is not a ViewportAccessHint is passed as null, but the lambda still gets the
     * original hint.
     */
    override fun onViewportHint(viewportHint: ViewportHint) {
        val hintHandler = pageFetcherSnapshot.hintHandler

        (hintHandler.state as HintState).update(
            viewportHint as? ViewportAccessHint,
            HintUpdateLambda(viewportHint, 2)
        )
    }
}
