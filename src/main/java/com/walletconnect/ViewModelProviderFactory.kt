/*
 * Single Provider<Any> that builds one of several view models or use cases from four dependencies,
 * chosen by mode. Modes 0 to 9 fetch one value from each of first, second, third and fourth and
 * pass them to a constructor. Any other mode builds CacheUseCaseImpl from the first three
 * providers. Every get() call asks the providers again and constructs a new object.
 */
package com.walletconnect

import javax.inject.Provider
import android.app.Application
import com.veltero.app.managers.EmployeeCompanyManager
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.managers.PayManager
import com.veltero.app.network.repositories.SwapRepository
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.ui.dialogs.deleteSeed.DeleteSeedDialogViewModel
import com.veltero.app.ui.fragment.general.home.HomeMainViewModel
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositViewModel
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryViewModel
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawViewModel
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel
import com.veltero.app.usecases.cache.CacheUseCase

/**
 * Each mode fixes what first, second, third and fourth must supply, in that order. A mismatch only
 * shows as ClassCastException when get() runs, not at construction. fourth is typed Any because
 * mode 10 stores a RoomModule there instead of a Provider<*>.
 */
class ViewModelProviderFactory private constructor(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val third: Provider<*>,
    private val fourth: Any,
    private val mode: Int
) : Provider<Any> {

    /**
     * Used for modes 0 to 9, where fourth is always a Provider<*>.
     */
    constructor(first: Provider<*>, second: Provider<*>, third: Provider<*>, fourth: Provider<*>, mode: Int) : this(
        first,
        second,
        third,
        fourth as Any,
        mode
    )

    /**
     * Fixes mode 10 and stores the module in fourth, where only the final branch of get() expects
     * it. The module comes first here, unlike in the other constructor.
     */
    constructor(module: RoomModule, first: Provider<*>, second: Provider<*>, third: Provider<*>) : this(
        first,
        second,
        third,
        module,
        10
    )

    /**
     * Each branch reads first, second, third and then fourth, so the providers run in that order.
     * In mode 7, fourth is read only after construction.
     */
    override fun get(): Any {
        return when (mode) {
            // Mode 0 builds a WalletBalanceViewModel, the same type that modes 2, 4 and 6 cast
            // from one of their providers.
            0 -> {
                val cacheUseCase = first.get() as CacheUseCase
                val tokenRepository = second.get() as GetBalanceUseCase
                val balanceRepository = third.get() as BalanceRepository
                // Modes 0 to 9 cast fourth to Provider<*>, which holds only for instances built with
                // the five-argument constructor.
                val swapRepository = (fourth as Provider<*>).get() as SwapRepository
                WalletBalanceViewModel(
                    cacheUseCase, tokenRepository, balanceRepository, swapRepository
                )
            }

            // Mode 1 takes a wallet repository, database holder, transaction saver and cache use
            // case, in that order.
            1 -> {
                val walletRepository = first.get() as WalletRepository2
                val databaseHolder = second.get() as DatabaseHolder
                val network = third.get() as TransactionSaver
                val cacheUseCase = (fourth as Provider<*>).get() as CacheUseCase
                DeleteSeedDialogViewModel(
                    walletRepository, databaseHolder, network, cacheUseCase
                )
            }

            2 -> {
                val walletRepository = first.get() as WalletRepository2
                val cacheUseCase = second.get() as CacheUseCase
                val homeDataSource = third.get() as AppPreferences
                // The provider in the fourth slot must yield a WalletBalanceViewModel, as a mode 0
                // instance does.
                val walletBalanceViewModel = (fourth as Provider<*>).get() as WalletBalanceViewModel
                HomeMainViewModel(
                    walletRepository, cacheUseCase, homeDataSource, walletBalanceViewModel
                )
            }

            // If first and second are swapped, mode 3 fails at the first cast.
            3 -> {
                val employerCompanyViewModel = first.get() as EmployerCompanyViewModel
                val employeeCompanyManager = second.get() as EmployeeCompanyManager
                val payManager = third.get() as PayManager
                val cacheUseCase = (fourth as Provider<*>).get() as CacheUseCase
                GeneralMainMenuViewModel(
                    employerCompanyViewModel, employeeCompanyManager, payManager, cacheUseCase
                )
            }

            4 -> {
                val cacheUseCase = first.get() as CacheUseCase
                val walletBalanceViewModel = second.get() as WalletBalanceViewModel
                val payrollEmployerManager = third.get() as EmployerCompanyViewModel
                // The last argument comes from value() on the fourth provider, not get(), and is
                // passed without a cast. Mode 6 has the same shape.
                PayrollEmployerDepositViewModel(
                    cacheUseCase, walletBalanceViewModel, payrollEmployerManager, (fourth as Provider<*>).value()
                )
            }

            // Mode 5 takes a history use case, transaction submitter, employer company object and
            // Erc20.
            5 -> {
                val history = first.get() as PayrollHistoryUseCase
                val respondRequest = second.get() as TransactionSubmitter
                val payrollEmployerManager = third.get() as EmployerCompanyViewModel
                val erc20 = (fourth as Provider<*>).get() as Erc20
                PayrollEmployerHistoryViewModel(
                    history, respondRequest, payrollEmployerManager, erc20
                )
            }

            6 -> {
                val cacheUseCase = first.get() as CacheUseCase
                val walletBalanceViewModel = second.get() as WalletBalanceViewModel
                val payrollEmployerManager = third.get() as EmployerCompanyViewModel
                PayrollEmployerWithdrawViewModel(
                    cacheUseCase, walletBalanceViewModel, payrollEmployerManager, (fourth as Provider<*>).value()
                )
            }

            7 -> {
                val sessionRepository = first.get() as SessionRepository
                val cacheUseCase = second.get() as CacheUseCase
                val walletRepository = third.get() as WalletRepository2
                // Only three values reach the constructor. erc20 is set inside apply, after the
                // view model exists.
                WalletConnectViewModel(
                    sessionRepository, cacheUseCase, walletRepository
                ).apply {
                    erc20 = (fourth as Provider<*>).get() as Erc20
                }
            }

            8 -> {
                // Mode 8 returns a use case rather than a view model. get() is typed Any, so
                // callers cast the result.
                val manager = first.get() as ProtocolManager
                val repository = second.get() as WalletRepository
                val swapRepository = third.get() as SwapRepository
                val cacheUseCase = (fourth as Provider<*>).get() as CacheUseCase
                WalletTokenUseCase(
                    manager, repository, swapRepository, cacheUseCase
                )
            }

            9 -> {
                // In mode 9, WalletRepository comes from fourth and WalletRepository2 from third;
                // they are distinct types.
                val protocolManagerHolder = first.get() as ProtocolManagerHolder
                val databaseHolder = second.get() as DatabaseHolder
                val accountRepository = third.get() as WalletRepository2
                val repository = (fourth as Provider<*>).get() as WalletRepository
                WalletCreator(protocolManagerHolder, databaseHolder, accountRepository, repository)
            }

            else -> {
                // Any mode outside 0 to 9 lands here. A five-argument instance with such a mode
                // fails on this cast because fourth is a Provider<*>.
                fourth as RoomModule
                // Mode 10 takes an Application, a CacheRepository and a WalletRepository2 from the
                // first three providers.
                CacheUseCaseImpl(
                    first.get() as Application,
                    second.get() as CacheRepository,
                    third.get() as WalletRepository2
                )
            }
        }
    }
}
