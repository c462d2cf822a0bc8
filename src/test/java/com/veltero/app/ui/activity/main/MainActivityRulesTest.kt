package com.veltero.app.ui.activity.main

import android.app.Activity
import com.veltero.app.AppTestRunner
import com.veltero.app.ProgramStart
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import com.walletconnect.BaseActivity2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The main activity's rules from the program's start: the update offer. */
@RunWith(AppTestRunner::class)
class MainActivityRulesTest {
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            ProgramStart.idle()
            Thread.sleep(20)
        }
    }

    private fun destination(activity: Activity) = (activity as BaseActivity2).navController.currentDestination?.id

    @Test
    fun aNewerPublishedVersionIsOfferedOnStart() {
        val api = StandInServers.start().standIns().api()
        api.setLatestVersion("1.2.0", false)
        try {
            val activity = ProgramStart.launch()
            waitFor("the update dialog") { destination(activity) == R.id.updateDialog }
            assertEquals("UpdateDialog", ProgramStart.shownFragment(activity)?.javaClass?.simpleName)
        } finally {
            api.setLatestVersion("1.1.0", false)
        }
    }
}
