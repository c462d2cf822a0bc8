/*
 * Checks how BaseActivity turns throwables into text for the user and which ones it reports. A
 * bare subclass fills in the two abstract members, and the activity is only built through
 * Robolectric, never taken through its lifecycle. The cases cover a wrapped network cause, an
 * exception carrying a string resource, messages matched to string resources, an unmatched message
 * and null.
 */
package com.walletconnect

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import java.net.UnknownHostException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseActivityErrorTextTest {
    class ErrorTextActivity : BaseActivity() {
        override fun getLayoutId(): Int = 0
        override fun getViewModel(): AbstractViewModel = throw UnsupportedOperationException()
    }

    @Test
    fun errorsGetTheirTextAndNetworkErrorsNoPopup() {
        val activity = Robolectric.buildActivity(ErrorTextActivity::class.java).get()
        // The UnknownHostException is only the cause, so the lookup reaches past the outer
        // RuntimeException to find it.
        val offline = RuntimeException(UnknownHostException("api.wallet.example"))
        assertEquals(activity.getString(R.string.there_is_no_internet_connection), activity.getErrorLocalization(offline))
        // A network error gets the no-connection text, yet processingThrowable returns false for
        // it and true for an ordinary error.
        assertFalse(activity.processingThrowable(offline))
        assertTrue(activity.processingThrowable(IllegalStateException("x")))
        assertEquals("To 5", activity.getErrorLocalization(UserFacingException(StringResource(R.string.to_s, 5))))
        // The leading percentage of the message, 3%, is carried into the slippage text.
        assertEquals(
            activity.getString(R.string.slippage_must_not_be_greater_s, "3%"),
            activity.getErrorLocalization(Exception("3% slippage must not be greater than 1%"))
        )
        // the first matching rule wins: "not enough" with "allowance" is the allowance text
        assertEquals(activity.getString(R.string.not_enough_allowance), activity.getErrorLocalization(Exception("Not enough allowance")))
        assertEquals(activity.getString(R.string.transfer_amount_exceeds_balance), activity.getErrorLocalization(Exception("not enough funds")))
        // A message that matches no rule comes back as it is; a null throwable gives a dash.
        assertEquals("boom", activity.getErrorLocalization(Exception("boom")))
        assertEquals("-", activity.getErrorLocalization(null))
    }
}
