/*
 * Checks that launching the app while the api reports 1.2.0 as the latest version brings up the
 * update dialog. The version is set back to 1.1.0 in finally, so later tests using the same api do
 * not see the newer version.
 */
package com.veltero.app.ui.activity.main

import com.veltero.app.AppTestRunner
import com.veltero.app.ProgramStart
import com.veltero.app.awaitMain
import com.veltero.app.destination
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The main activity's rules from the program's start: the update offer. */
@RunWith(AppTestRunner::class)
class MainActivityRulesTest {
    @Test
    fun aNewerPublishedVersionIsOfferedOnStart() {
        val api = StandInServers.start().standIns().api()
        // Set before launch, because the offer is made on start and a later change would not be
        // seen by this launch.
        api.setLatestVersion("1.2.0", false)
        try {
            val activity = ProgramStart.launch()
            awaitMain("the update dialog") { activity.destination() == R.id.updateDialog }
            // The shown fragment is checked by its simple class name as well as by the destination
            // id.
            assertEquals("UpdateDialog", ProgramStart.shownFragment(activity)?.javaClass?.simpleName)
        } finally {
            api.setLatestVersion("1.1.0", false)
        }
    }
}
