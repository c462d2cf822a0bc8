package com.veltero.app.ui.fragment.pay

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.veltero.app.AppTestRunner
import com.veltero.app.storeCurrentWallet
import com.veltero.app.awaitMain
import com.veltero.app.api
import com.veltero.app.collected
import com.veltero.app.ProgramStart
import com.veltero.app.managers.PayManager
import com.veltero.app.managers.PayMerchants
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderItem
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.wallet
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateViewModel
import com.veltero.app.ui.fragment.pay.account.details.PayAccountViewModel
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameViewModel
import com.veltero.app.ui.fragment.pay.account.editNotify.PayAccountEditNotifyViewModel
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateViewModel
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsViewModel
import com.veltero.wallet.R
import com.walletconnect.NavigationEvent
import java.math.BigDecimal
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J42-J45 through the Pay screens' view models, signed in with an EVM wallet against the back-end and OAuth
 * stand-ins: create the merchant with a logo, edit its name and notifications, create an order from products and
 * open its details; each step is read back from the stand-in through a fresh repository.
 */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PayJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val program = ProgramProtocols(app)
    private val cache = program.cache()

    private fun payRepository() =
        PayRepository(api(2), program.component.oauthRepositoryFactory.get())

    /** Lets the screen's fields take the loaded values (each field follows the merchant on its own) before typing. */
    private fun settle() = repeat(10) {
        ProgramStart.idle()
        Thread.sleep(20)
    }

    @Test
    fun merchantIsCreatedEditedAndTakesAnOrder() {
        val address = runBlocking { program.storeCurrentWallet(ProtocolType.ERC20, 43) }
        val pay = payRepository()
        val manager = PayManager(pay, cache)
        // The merchant loaded and cached: a screen opened before that shows the cached one, then the loaded one.
        fun loaded(company: String) = awaitMain {
            manager.merchantUpdates.value.let { it is PayMerchants.Data && it.merchant?.merchant?.company == company } &&
                runBlocking { cache.getPayMerchants(address) }?.merchant?.company == company
        }

        // J42: name, logo, network and token from the sheets' lists, then create.
        val create = PayAccountCreateViewModel(manager, pay, cache)
        collected(create.networks)
        collected(create.createEnabled)
        awaitMain { create.networks.value.isNotEmpty() }
        val network = create.networks.value.first { it.tokens.any { token -> token.symbol == "USDT" } }
        create.selectNetwork(network)
        create.selectToken(network.tokens.first { it.symbol == "USDT" })
        create.companyName.value = "Tea shop"
        create.updateImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        awaitMain { create.createEnabled.value }
        val leftCreate = collected(create.previousFragment)
        create.clickCreate()
        awaitMain { leftCreate.isNotEmpty() }
        val stored = runBlocking { payRepository().getPayMerchants() }
        assertEquals("Tea shop", stored.company)
        assertEquals(address.lowercase(), stored.mainWallet.lowercase())
        assertEquals(network.code, stored.targetNetworkId)
        assertTrue(!stored.logo.isNullOrEmpty())

        // J43: a new name and notifications are saved.
        val name = PayAccountEditNameViewModel(manager, pay)
        collected(name.nextEnabled)
        loaded("Tea shop")
        awaitMain { name.companyName.value == "Tea shop" && name.nextEnabled.value }
        settle()
        name.companyName.value = "Tea house"
        val leftName = collected(name.previousFragment)
        name.clickNext()
        awaitMain { leftName.isNotEmpty() }
        loaded("Tea house")
        val notify = PayAccountEditNotifyViewModel(manager, pay)
        collected(notify.nextEnabled)
        // The merchant was created with e-mail notices off; the toggle turns them on.
        awaitMain { notify.nextEnabled.value && !notify.enabledNotify.value }
        settle()
        notify.telegram.value = "@teahouse"
        notify.email.value = "tea@house.example"
        notify.clickNotifyGroup()
        val leftNotify = collected(notify.previousFragment)
        notify.clickNext()
        awaitMain { leftNotify.isNotEmpty() }
        runBlocking { payRepository().getPayMerchants() }.let {
            assertEquals("Tea house", it.company)
            assertEquals("@teahouse", it.telegram)
            assertEquals("tea@house.example", it.email)
            assertEquals(true, it.emailNotifyEnabled)
        }

        // J44: two products, the total, create; the order is stored and its details open.
        val order = PayOrderCreateViewModel(manager, pay, cache)
        listOf(order.total, order.limit, order.nextEnabled).forEach { collected(it) }
        val opened = collected(order.nextFragment)
        collected(order.company)
        awaitMain { order.company.value?.merchant?.company == "Tea house" && order.limit.value.id == R.string.cost_limit_s }
        order.clickAddProduct()
        order.clickAddProduct()
        awaitMain { order.products.value.size == 2 }
        order.products.value[0].apply { this.name.value = "Tea"; price.value = "2.5"; count.value = "2" }
        order.products.value[1].apply { this.name.value = "Cake"; price.value = "4"; count.value = "1" }
        awaitMain { order.total.value?.amount?.compareTo(BigDecimal(9)) == 0 && order.nextEnabled.value }
        order.clickNext()
        awaitMain { opened.any { it.actionId == R.id.payOrderDetailsFragment } }
        val details: NavigationEvent = opened.last { it.actionId == R.id.payOrderDetailsFragment }
        val orders = runBlocking { payRepository().getPayOrders() }
        assertEquals(listOf("Tea", "Cake"), orders.single().products.map { it.title })
        assertEquals(0, BigDecimal(9).compareTo(orders.single().totalAmount))

        // J43: the dashboard lists the order under its day.
        val dashboard = PayAccountViewModel(manager, cache)
        collected(dashboard.data)
        dashboard.update()
        awaitMain { dashboard.data.value.any { it is PaiOrderItem && it.order.order.id == orders.single().id } }

        // J45: the details show the order; share sends its link, copy its id.
        val screen = PayOrderDetailsViewModel()
        screen.arguments.value = bundleOf("DATA_VALUE" to jacksonObjectMapper().writeValueAsString(details.data))
        collected(screen.data)
        awaitMain { screen.data.value.size == 6 }
        val shared = collected(screen.nextIntent)
        val copied = collected(screen.copyEvent)
        screen.clickShare()
        screen.clickCopyOrderId(orders.single().id)
        awaitMain { shared.isNotEmpty() && copied.isNotEmpty() }
        val intent = shared.single().intent!!
        assertEquals("https://pay.merchant.example/confirm?id=${orders.single().id}", intent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
