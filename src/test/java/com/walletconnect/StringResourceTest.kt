/*
 * Checks, under Robolectric, how context.locale renders StringResource and IntPairArgs: inner
 * resources become text before the outer format runs, array arguments spread into the format,
 * plurals follow the count, and equal resources compare equal.
 */
package com.walletconnect

import android.content.Context
import com.veltero.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StringResourceTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun argumentsThatAreTextsOrArraysAreResolvedBeforeFormatting() {
        assertEquals("To 5 USDT", context.locale(StringResource(R.string.to_s, StringResource(R.string.s_s, 5, "USDT"))))
        // an array stands for its elements, as Java callers pass them
        assertEquals("a b", context.locale(StringResource(R.string.s_s, arrayOf<Any>("a", "b"))))
        // The one number both picks the plural form and fills the text: 1 gives the singular, 3
        // the plural.
        assertEquals("1 day", context.locale(IntPairArgs(R.plurals.plurals_days, 1)))
        assertEquals("3 days", context.locale(IntPairArgs(R.plurals.plurals_days, 3)))
        // equal resources compare equal (PayOrderCreateViewModel compares them)
        assertEquals(StringResource(R.string.s, ""), StringResource(R.string.s, ""))
    }
}
