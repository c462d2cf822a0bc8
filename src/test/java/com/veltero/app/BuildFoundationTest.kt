/*
 * Checks under Robolectric with a plain Application that the app's resources load: locale titles,
 * a format string, a drawable, a Material button under the app theme, the navigation graph's root
 * tag and the resource package name.
 */
package com.veltero.app

import android.content.res.XmlResourceParser
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.button.MaterialButton
import com.veltero.app.utils.Locales
import com.veltero.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuildFoundationTest {
    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun localeTitlesAreWrittenInTheirOwnLanguage() {
        assertNull(Locales.SYSTEM.title)
        assertEquals("English", Locales.ENGLISH.title)
        assertEquals("русский", Locales.RUSSIAN.title)
    }

    @Test
    fun appResourcesAndThemeLoad() {
        assertEquals("com.veltero.wallet", context.packageName)
        // The escaped dollars stop Kotlin from reading string templates, so the expected text
        // holds the literal %1$s and %2$s specifiers.
        assertEquals("Add %1\$s %2\$s", context.getString(R.string.add_s_s))
        assertNotNull(context.getDrawable(R.drawable.ic_send))
        // a Material widget inflates only under a MaterialComponents theme: the app theme is one
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        assertNotNull(MaterialButton(themed))
        // the navigation graph is found under R.navigation as the sources name it
        val parser: XmlResourceParser = context.resources.getXml(R.navigation.main)
        var tag: String? = null
        // Skips the document start and any text up to the first start tag; if there is none, the
        // loop stops at END_DOCUMENT with tag still null, and the assertion fails.
        while (tag == null && parser.next() != XmlResourceParser.END_DOCUMENT) {
            if (parser.eventType == XmlResourceParser.START_TAG) tag = parser.name
        }
        assertEquals("navigation", tag)
        // Resource names read as package:type/entry, so the prefix shows app_name comes from the
        // app's own package.
        assertTrue(context.resources.getResourceName(R.string.app_name).startsWith("com.veltero.wallet:"))
    }
}
