package com.veltero.app.ui.fragment.pay

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.jobs.Screen.Companion.allViews
import com.veltero.app.jobs.Screen.Companion.texts
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.networkPay.NetworkPayDialog
import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialog
import com.veltero.app.ui.dialogs.tokenPay.TokenPayDialog
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuFragment
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateFragment
import com.veltero.app.ui.fragment.pay.account.details.PayAccountFragment
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletFragment
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameFragment
import com.veltero.app.ui.fragment.pay.account.editNotify.PayAccountEditNotifyFragment
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsFragment
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateFragment
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsFragment
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import com.veltero.app.jobs.Screen.Companion.touch

/** From the program's start: a stored EVM wallet unlocked with its PIN, the Services tab, the Pay screens. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class PayFromStartJobsTest {
    private val pay = StandInServers.start().standIns().api().pay()

    /** Starts the program with wallet [index] and opens the Services tab. */
    private fun services(index: Int): Pair<Screen, String> {
        // The returned address is the key for every back end lookup in the tests.
        val (activity, address) = WalletProgram.start(ProtocolType.ERC20, index)
        val screen = Screen(activity)
        screen.awaitShown<WalletMainFragment>()
        // Setting selectedItemId selects the menu item as a tap would. That leads to
        // GeneralMainMenuFragment, which is awaited next.
        screen.view<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.mainMenuDialog
        screen.awaitShown<GeneralMainMenuFragment>()
        return screen to address
    }

    /** Creates the merchant [name] on Ethereum / USDT through the creation screen and its sheets; [logo] first picks one. */
    private fun createMerchant(screen: Screen, name: String, logo: Boolean = false) {
        // The empty-state card is found by its resource text, so the tap matches whatever that
        // string resolves to.
        val card = screen.activity.getString(R.string.service_payments_empty_title)
        screen.await(card) { card in screen.texts() }
        screen.tapText(card)
        screen.awaitShown<PayAccountCreateFragment>()
        if (logo) pickLogo(screen)
        screen.type(R.id.inputView, name)
        screen.tap(R.id.networkView)
        screen.awaitShown<NetworkPayDialog>()
        // Each sheet closes back to the creation screen. Awaiting that screen makes the next tap
        // land on it and not on the closing sheet.
        screen.tapRow(R.id.networkList, "Ethereum")
        screen.awaitShown<PayAccountCreateFragment>()
        screen.tap(R.id.tokenView)
        screen.awaitShown<TokenPayDialog>()
        screen.tapText("USDT")
        screen.awaitShown<PayAccountCreateFragment>()
        screen.tap(R.id.createButton)
        // Creating the merchant returns to the Services tab.
        screen.awaitShown<GeneralMainMenuFragment>()
    }

    /** Change logo: the picker (a device; here the test answers it) hands back a picture's uri, as a gallery does. */
    private fun pickLogo(screen: Screen) {
        // This uri resolves only because a stream is registered for it on the shadow content
        // resolver below.
        val picture = Uri.parse("content://media/external/images/media/42")
        // An 8x8 bitmap compressed to PNG gives the app real image bytes to decode.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Shadows.shadowOf(screen.activity.contentResolver).registerInputStream(picture, ByteArrayInputStream(png.toByteArray()))
        screen.tap(R.id.changeIconView)
        // The intent the tap started for a result. The ACTION_GET_CONTENT check confirms the tap
        // opened a content picker.
        val pick = Shadows.shadowOf(screen.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Returns RESULT_OK with the uri as data to the activity, as a gallery's return would.
        Shadows.shadowOf(screen.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        // Waits until the picked picture is decoded into the icon view.
        screen.await("the picked logo") { screen.view<ImageView>(R.id.iconView).drawable != null }
    }

    @Test
    fun j42CreatesTheMerchantAndTheDashboardShowsIt() {
        val (screen, address) = services(142)
        createMerchant(screen, "Kiosk", logo = true)
        // The !! fails the test if nothing was stored for this address.
        val stored = pay.merchantOf(address)!!
        assertEquals("Kiosk", stored["company"])
        assertNotNull(stored["logo"])
        // Choosing Ethereum and USDT on the sheets is expected to store the codes ETH and
        // ETH_USDT.
        assertEquals("ETH", stored["targetNetworkId"])
        assertEquals("ETH_USDT", stored["targetTokenId"])
        // the Services tab now holds the merchant; it opens the dashboard
        dashboard(screen, "Kiosk")
        screen.await("merchant on the dashboard") { "Kiosk" in screen.texts() }
    }

    @Test
    fun j43EditsNameNotificationsAndBackupWalletInTheSettings() {
        val (screen, address) = services(143)
        createMerchant(screen, "Stall")
        dashboard(screen, "Stall")
        screen.tap(R.id.headerAction)
        screen.awaitShown<PayAccountSettingsFragment>()
        // This merchant was created without picking a logo, yet the check still expects a drawable
        // in logoImage and the "Change logo" text.
        assertTrue(screen.view<ImageView>(R.id.logoImage).drawable != null && "Change logo" in screen.texts())
        // the name
        screen.tap(R.id.nameGroup)
        screen.awaitShown<PayAccountEditNameFragment>()
        // The edit screen must show the saved name before it is retyped.
        screen.await("the saved name") { "Stall" in screen.texts() }
        screen.type(R.id.companyInput, "Booth")
        screen.tap(R.id.nextButton)
        screen.awaitShown<PayAccountSettingsFragment>()
        // telegram, e-mail and e-mail notices
        screen.tap(R.id.telegramGroup)
        screen.awaitShown<PayAccountEditNotifyFragment>()
        screen.type(R.id.telegramInput, "@boothj43")
        screen.type(R.id.inputView, "booth@j43.example")
        // a finger on the notifications switch: ON, OFF, ON as the row saves it
        val notify = screen.view<SwitchCompat>(R.id.notifySwitch)
        // fingerTap sends real touch events, so whichever view takes them (the switch or its row)
        // toggles it. Each tap flips the state: true, false, true. Ending on true is what
        // emailNotifyEnabled is later asserted to be.
        listOf(true, false, true).forEach { fingerTap(screen, notify); assertEquals(it, notify.isChecked) }
        screen.tap(R.id.nextButton)
        screen.awaitShown<PayAccountSettingsFragment>()
        screen.await("notify values") { screen.texts().containsAll(listOf("@boothj43", "booth@j43.example")) }
        // the backup wallet
        val backup = "0x" + "b43".padStart(40, '0')
        screen.tap(R.id.backupWalletGroup)
        screen.awaitShown<PayAccountEditBackupWalletFragment>()
        screen.type(R.id.backupWalletInput, backup)
        screen.tap(R.id.nextButton)
        screen.awaitShown<PayAccountSettingsFragment>()
        // Waits for both the shown value and the back end's reserveWallet, since the save reaches
        // each separately.
        screen.await("backup wallet") { screen.view<TextView>(R.id.backupWalletValue).text.isNotEmpty() && pay.merchantOf(address)!!["reserveWallet"] != null }
        val stored = pay.merchantOf(address)!!
        assertEquals("Booth", stored["company"])
        assertEquals("@boothj43", stored["telegram"])
        assertEquals("booth@j43.example", stored["email"])
        assertEquals(true, stored["emailNotifyEnabled"])
        assertEquals(backup, stored["reserveWallet"])
        // back on the dashboard, the new name
        screen.tapText("Back")
        screen.awaitShown<PayAccountFragment>()
        screen.await("new name on the dashboard") { screen.texts().containsAll(listOf("Booth", "Create order")) }
    }

    /** A finger's touch, down and up at the middle of [view], dispatched to its window: the view or a parent takes it. */
    private fun fingerTap(screen: Screen, view: View) {
        // getLocationInWindow fills [x, y] with the view's top-left corner in window coordinates.
        // Adding half the width and height gives its center.
        val at = IntArray(2).also(view::getLocationInWindow)
        // One timestamp serves as both the down time and the event time for both events.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Dispatching at the root view lets normal touch dispatch pick the target, as with a
            // finger. Each event is recycled after use.
            MotionEvent.obtain(time, time, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0).apply { view.rootView.dispatchTouchEvent(this) }.recycle()
        }
        // Lets the work queued by the touches run before the caller checks the switch.
        screen.settle()
    }

    /** Opens the merchant's dashboard from the Services tab. */
    private fun dashboard(screen: Screen, name: String) {
        // The merchant card appears once the Services tab has loaded the merchant.
        screen.await("merchant card") { name in screen.texts() }
        screen.tapText(name)
        screen.awaitShown<PayAccountFragment>()
    }

    /** Types [text] into the field [id] of the order screen's product row [row]. */
    private fun typeInRow(screen: Screen, row: Int, id: Int, text: String) {
        // getChildAt counts laid-out children, not adapter positions. Both rows must be on screen,
        // which the tall qualifier allows.
        val field = screen.view<RecyclerView>(R.id.recyclerView).getChildAt(row).findViewById<View>(id)
        // The text goes to the first EditText among field.allViews(), so the id may name a wrapper
        // around the input.
        field.allViews().filterIsInstance<EditText>().first().setText(text)
        screen.settle()
    }

    /** On the dashboard: a new order of tea 2.5 x 2 and cake 4 x 1 (total 9), its info sheet, then Next. */
    private fun createOrder(screen: Screen, tea: String) {
        screen.tap(R.id.actionButton)
        screen.awaitShown<PayOrderCreateFragment>()
        // Two taps add two product rows.
        screen.tap(R.id.addProductButton)
        screen.tap(R.id.addProductButton)
        screen.await("two product rows") { screen.view<RecyclerView>(R.id.recyclerView).childCount == 2 }
        // The rows start as tea 2.5 x 1 and cake 4 x 2. The plus and minus taps below turn them
        // into tea 2.5 x 2 plus cake 4 x 1 = 9.
        listOf(R.id.nameInput to tea, R.id.priceInput to "2.5", R.id.countInput to "1").forEach { (id, text) -> typeInRow(screen, 0, id, text) }
        listOf(R.id.nameInput to "Cake", R.id.priceInput to "4", R.id.countInput to "2").forEach { (id, text) -> typeInRow(screen, 1, id, text) }
        // Add one on the tea (1 -> 2), Remove one on the cake (2 -> 1): the rows show the new counts
        val row = { i: Int -> screen.view<RecyclerView>(R.id.recyclerView).getChildAt(i) }
        row(0).findViewById<View>(R.id.plusButton).touch()
        row(1).findViewById<View>(R.id.minusButton).touch()
        // Reads each row's count field to confirm the taps changed the counts and not only the
        // total.
        screen.await("counts 2 and 1") { (0..1).map { row(it).findViewById<View>(R.id.countInput).allViews().filterIsInstance<EditText>().first().text.toString() } == listOf("2", "1") }
        // Next must also be enabled once the total is positive.
        screen.await("total 9") { screen.view<TextView>(R.id.totalView).text.contains("9") && screen.view<View>(R.id.nextButton).isEnabled }
        // the info sheet tells the total, the fee and what the merchant gets
        screen.tap(R.id.infoButton)
        screen.awaitShown<PayCreateOrderInfoDialog>()
        // The sheet's texts are read from the shown dialog's own view.
        screen.await("the sheet's total") { screen.shown()!!.requireView().texts().any { it.contains("9") } }
        screen.tap(R.id.confirmButton)
        screen.awaitShown<PayOrderCreateFragment>()
        // Next creates the order on the back end and opens its details.
        screen.tap(R.id.nextButton)
        screen.awaitShown<PayOrderDetailsFragment>()
    }

    @Test
    fun j44CreatesAPaymentOrderFromProducts() {
        val (screen, address) = services(144)
        createMerchant(screen, "Cafe")
        dashboard(screen, "Cafe")
        createOrder(screen, "Tea")
        // single() holds because wallet 144 is used only here, so the back end has exactly one
        // order for it.
        val order = pay.ordersOf(address).single()
        // Product titles are stored in row order.
        assertEquals(listOf("Tea", "Cake"), (order["products"] as List<*>).map { (it as Map<*, *>)["title"] })
        // compareTo ignores scale, so 9 and 9.00 both match.
        assertEquals(0, BigDecimal(9).compareTo(order["totalAmount"] as BigDecimal))
        // The details screen shows the back end's order id.
        screen.await("the order's id") { order["_id"] in screen.texts() }
    }

    @Test
    fun j45OrderDetailsCopyTheIdAndShareTheLink() {
        val (screen, address) = services(145)
        createMerchant(screen, "Bakery")
        dashboard(screen, "Bakery")
        createOrder(screen, "Tea")
        // Leaves the details screen for the dashboard, where the new order should be listed.
        screen.tap(R.id.headerBack)
        // the dashboard lists the order under its day; its row opens the details
        val id = pay.ordersOf(address).single()["_id"] as String
        screen.awaitShown<PayAccountFragment>()
        screen.await("order row") { id in screen.texts() }
        // The order's row is found and tapped by its id text.
        screen.tapRow(R.id.recyclerView, id)
        screen.awaitShown<PayOrderDetailsFragment>()
        screen.await("status NEW") { screen.texts().any { it.contains("NEW", ignoreCase = true) } }
        screen.tap(R.id.copyOrderIdButton)
        val clipboard = screen.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy puts the id in as the clipboard's first item.
        assertEquals(id, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // the status row's Share (a new order shows Share, a complete one Repeat)
        val status = screen.view<RecyclerView>(R.id.recyclerView).allViews().first { it.id == R.id.shareLabel } as TextView
        assertEquals(listOf(true, "Share"), listOf(status.isShown, status.text.toString()))
        status.touch()
        screen.settle()
        // The share tap starts an activity whose EXTRA_TEXT is the confirm link ending in the
        // order's id.
        val shared = Shadows.shadowOf(screen.activity).nextStartedActivity
        assertEquals("https://pay.merchant.example/confirm?id=$id", shared.getStringExtra(Intent.EXTRA_TEXT))
    }
}
