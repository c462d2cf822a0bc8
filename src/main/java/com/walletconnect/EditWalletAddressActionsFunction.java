/*
 * One-argument suspend block for EditWalletViewModel that opens the address actions dialog for the
 * wallet currently held in the view model's walletData state. invoke binds a new copy to the
 * passed continuation through create and runs its body. The body never suspends and returns Unit.
 */
package com.walletconnect;

import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData;
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class EditWalletAddressActionsFunction extends SuspendBlock implements Function1 {
    public final EditWalletViewModel viewModel;

    public EditWalletAddressActionsFunction(EditWalletViewModel editWalletViewModel, SuspendContinuation continuation) {
        super(1, continuation);
        this.viewModel = editWalletViewModel;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation) {
        return new EditWalletAddressActionsFunction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call runs on a new instance made by create with the given continuation, then starts
        // the body with Unit as its result.
        return ((EditWalletAddressActionsFunction) create((SuspendContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure($result);

        var viewModel = this.viewModel;

        // A value that is not a WalletDataEntity throws ClassCastException, and a null value
        // throws at getPublicKey.
        var data = (WalletDataEntity) StateValues.currentValue(viewModel.walletData);

        var publicKey = data.getPublicKey();

        // The public key is the only wallet value passed into the dialog data, and the destination
        // is addressed by its resource id.
        NavigationHelper.navigate(viewModel, com.veltero.wallet.R.id.addressActionsDialog,
                new AddressActionsDialogData(publicKey, null, null, 4, null), null, null, 12);
        
        return Unit.INSTANCE;
    }
}
