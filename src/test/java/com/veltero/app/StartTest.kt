package com.veltero.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The program's start through the real application and component: the splash decides the first screen. */
@RunWith(AppTestRunner::class)
class StartTest {
    @Test
    fun freshInstallStartsAtTheWelcomeScreen() {
        val screen = ProgramStart.launch()
        assertEquals("WelcomeFragment", ProgramStart.shownFragment(screen)?.javaClass?.simpleName)
    }

    @Test
    fun storedWalletAndPinStartAtThePinScreen() {
        storeWalletWithPin()
        val screen = ProgramStart.launch()
        assertEquals("PinFragment", ProgramStart.shownFragment(screen)?.javaClass?.simpleName)
    }
}
