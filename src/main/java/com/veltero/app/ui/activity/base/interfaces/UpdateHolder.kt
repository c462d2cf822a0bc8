package com.veltero.app.ui.activity.base.interfaces

import com.google.android.play.core.appupdate.AppUpdateManager

interface UpdateHolder : ActivityHolder {

    /**
     * Registers a callback that onDownloaded hands the update manager to.
     */
    fun subscribeForUpdates(onDownloaded: (AppUpdateManager) -> Unit)

}
