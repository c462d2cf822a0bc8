/*
 * Runs one of two actions on the activity, chosen by index. Index 0 shows updateDownloadedDialog
 * in activity_placeholder and ignores the argument. Any other index casts the argument to a
 * transaction list and hands each entry to setOrderIfUnlocked.
 */
package com.walletconnect

import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.activity.main.MainActivity

class MainActivityCallback(private val mainActivity: MainActivity, private val index: Int): Function1<Any?, Unit> {

    override fun invoke(flattened: Any?) {
        when(index){
            0 -> mainActivity.showFragment(com.veltero.wallet.R.id.activity_placeholder, com.veltero.wallet.R.id.updateDownloadedDialog, null)
            else -> {   (flattened as List<TransactionDaoEntity>).forEach { with(mainActivity) { mainActivity.setOrderIfUnlocked(it) } }
            }
        }
    }
}
