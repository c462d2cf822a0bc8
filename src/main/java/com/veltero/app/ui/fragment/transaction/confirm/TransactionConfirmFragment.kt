/*
 * Hosts the transaction confirmation list. It binds the adapter into the layout, registers the row
 * delegates and mirrors the view model's content flow into the adapter. Every other interaction
 * arrives as a fragment result under a string key. Each key is routed to one view model call,
 * which either opens an editor (the change keys) or applies an edited value (new gas, new nonce).
 * The view model and the adapter are lateinit, so both must be assigned before the view is
 * created.
 */
package com.veltero.app.ui.fragment.transaction.confirm

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.adapters.anyItems.holders.transaction.BodyAdapterDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderBridgeAdapterDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderNameAdapterDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderSendAdapterDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyEmployerAdapter
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionDetailHolder
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionDetailsHolder
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionFooterHolder
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmContract.ViewModel
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasData
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasData
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.DiffItemAdapter
import com.walletconnect.SpacingItemDecoration
import com.walletconnect.TransactionGasItemType
import java.math.BigInteger
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class TransactionConfirmFragment : BaseViewModelFragment() {

    companion object {
        private const val DEFAULT_TYPE = 0
    }

    internal val employerFragmentIds = listOf(
        R.id.payrollEmployerEmployeesListFragment,
        R.id.payrollEmployerFragment,
        R.id.payrollEmployeeFragment,
        R.id.generalFragment,
    )

    /**
     * Must be assigned before onViewCreated. It is read there, passed to the body delegates as
     * their listener, and read again by ChangeBepGasCallback.
     */
    lateinit var viewModel: ViewModel

    /**
     * Read by bindingVariables and by onViewCreated, so it must be set before either runs; a
     * lateinit read before assignment throws.
     */
    lateinit var adapter: DiffItemAdapter

    // binding variable id 2 holds the adapter
    override val bindingVariables: List<Pair<Int, Any>>
        get() = listOf(
            2 to adapter,
        )

    override fun getLayoutId(): Int = R.layout.fragment_transaction_confirm
    override fun provideViewModel(): ViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A 20 dp bottom spacing for the list; the content rows then arrive through submitList.
        adapter.setItems(
            items = listOf(SpacingItemDecoration(bottom = 20F))
        )

        // The view model itself serves as the listener for body rows, which is why the contract
        // extends both listener interfaces.
        adapter.setDelegates(
            listOf(
                TransactionDetailsHolder(),
                HeaderSendAdapterDelegate(),
                HeaderBridgeAdapterDelegate(),
                HeaderNameAdapterDelegate(),
                TransactionDetailHolder(),
                TransactionGasItemType(1),
                TransactionGasItemType(2),
                TransactionGasItemType(DEFAULT_TYPE),
                BodyAdapterDelegate(listeners = viewModel),
                TransactionBodyEmployerAdapter(listeners = viewModel),
                TransactionFooterHolder(),
            )
        )

        // Each new content list from the view model goes to submitList, so the rows refresh
        // whenever a gas or nonce edit changes the transaction.
        observe(viewModel.content, adapter::submitList)
        // For the three change keys the Boolean payload is ignored. The arrival of a result alone
        // makes the view model open the matching editor seeded with current values.
        observeFragmentResult("key_change_erc_gas", Boolean::class) {
            viewModel.clickChangeErcGas()
        }
        observeFragmentResult("key_change_erc_nonce", Boolean::class) {
            viewModel.clickChangeErcNonce()
        }
        observeFragmentResult("key_change_bep_gas", Boolean::class) {
            viewModel.clickChangeBepGas()
        }
        // The BEP result goes through ChangeBepGasCallback, which calls changeBepGas just as the
        // inline lambdas below call the ERC setters.
        observeFragmentResult("key_new_gas_bep", ChangeBepGasData::class, ChangeBepGasCallback(this))

        observeFragmentResult("key_new_gas_erc", ChangeErcGasData::class) { gasInfo ->
            viewModel.changeErcGas(gasInfo)
        }

        observeFragmentResult("key_new_nonce", BigInteger::class) { nonce ->
            viewModel.changeErcNonce(nonce)
        }

        // The screen to return to is read from the back stack.
        observeFragmentResult("key_pin_confirm_result", PinConfirmResult::class, PinConfirmResultHandler(this))
    }
}
