package com.veltero.app.ui.activity.base.interfaces

import com.walletconnect.ft9

interface UpdateHolder : ActivityHolder {

    /**
     * Registers a callback that onDownloaded hands an ft9 value to.
     */
    fun subscribeForUpdates(onDownloaded: (ft9) -> Unit)

}
