/*
 * Acts as a one-argument function whose $id picks one of two actions for the payroll notification
 * settings view model. Id 0 navigates back through NavigationHelper. Any other id builds an intent
 * that opens a Telegram bot and hands it to the view model's nextActivity.
 */
package com.walletconnect

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsViewModel

class TelegramNavigationLambda(
  val handler: PayrollEmployerChangeNotificationSettingsViewModel,
  val `$id`: Int,
) : ArityLambda<Any?>(1),
  Function1<Any?, Any?> {

  override fun invoke(p1: Any?): Any? = when (`$id`) {
    0 -> invoke0(p1)
    else -> openTelegramBot(p1)
  }

  fun invoke0(p1: Any?) {
    val item = p1 as EmployerCompanyItem?
    NavigationHelper.navigateBack(
      3,
      handler,
      null,
      null
    )
  }

  fun openTelegramBot(p1: Any?) {
    val context = p1 as Context
    val infoIntentBuilder: PayrollEmployerChangeNotificationSettingsViewModel = handler

    // Opens the bot in an installed Telegram client, otherwise in the browser
    val intent = try {
      // getPackageInfo throws when the package is not installed, which moves control to the next
      // check; a second client package is tried before the web link.
      context.packageManager.getPackageInfo("org.telegram.messenger", 0)
      Intent("android.intent.action.VIEW", Uri.parse("tg://resolve?domain=exampleassistant"))
    } catch (e: Exception) {
      try {
        context.packageManager.getPackageInfo("org.thunderdog.challegram", 0)
        Intent(
          "android.intent.action.VIEW",
          Uri.parse("tg://resolve?domain=exampleassistant")
        )
      } catch (e: Exception) {
        Intent("android.intent.action.VIEW", Uri.parse("http://www.telegram.me/exampleassistant"))
      }
    }
    infoIntentBuilder.nextActivity(intent)
  }
}
