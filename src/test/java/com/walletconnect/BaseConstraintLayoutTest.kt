/*
 * Checks under Robolectric, with a plain Application, that an anonymous subclass of
 * BaseConstraintLayout built from the application context and no attributes reports that same
 * context object.
 */
package com.walletconnect

import android.content.Context
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseConstraintLayoutTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aSubclassIsCreatedWithTheContextItIsGiven() {
        val layout = object : BaseConstraintLayout(context, null) {}
        assertSame(context, layout.context)
    }
}
