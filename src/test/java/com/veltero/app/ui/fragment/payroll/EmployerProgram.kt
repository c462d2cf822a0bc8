package com.veltero.app.ui.fragment.payroll

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.standin.EvmNode
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import com.walletconnect.ConfigModule
import com.walletconnect.DatabaseModule
import com.walletconnect.NetworkModule
import com.walletconnect.RoomModule
import com.walletconnect.VelteroAppComponent
import java.math.BigInteger
import kotlinx.coroutines.runBlocking

/**
 * The employer jobs' start: the test phrase's wallet [index] holding 10 ETH and 1000 USDT, whose payroll company
 * [name] stands on the node (made through the factory) and in the back end, made once per JVM and then reused, as an
 * earlier session of the app left it; the program is started and unlocked and the company opened from the Services tab.
 */
object EmployerProgram {
    private val node: EvmNode get() = StandInServers.start().evm()
    private val companies = mutableMapOf<Int, String>()

    /** The company contract of wallet [index]'s company (null before its first start). */
    fun contract(index: Int): String? = companies[index]

    fun start(index: Int, name: String): Screen {
        val (activity, _) = WalletProgram.start(ProtocolType.ERC20, index) { address ->
            if (index !in companies) {
                node.fund(address, BigInteger.TEN.pow(19))
                node.mint(EvmNode.USDT, address, BigInteger.valueOf(1_000_000_000))
                val app = ApplicationProvider.getApplicationContext<Application>()
                val component = VelteroAppComponent(RoomModule(), NetworkModule(), DatabaseModule(), ConfigModule(), app)
                companies[index] = node.createCompany(address)
                runBlocking { (component.payrollRepositoryProvider.get() as PayrollRepository).createEmployerCompany("ethereum", name) }
            }
        }
        return Screen(activity).apply {
            await("the wallet tab") { shown()?.javaClass?.simpleName == "WalletMainFragment" }
            tap(R.id.mainMenuDialog)
            await("the company card") { name in texts() }
            tapText(name)
            awaitShown<com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerFragment>()
        }
    }
}
