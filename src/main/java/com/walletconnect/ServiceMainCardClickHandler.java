/*
 * Coroutine body that runs when a service card in the general main menu is clicked. It either
 * opens the card's URL as a web event or performs the card's navigation. create builds a fresh
 * instance bound to the same item and view model, and invoke runs that instance with Unit. The
 * body never suspends, so it returns Unit on first entry.
 */
package com.walletconnect;

import androidx.lifecycle.ViewModelKt;

import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainCardItem;
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel;
import com.veltero.app.ui.fragment.web.pager.WebData;
import com.veltero.app.ui.model.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ServiceMainCardClickHandler extends SuspendLambda implements Function1<Object, Object> {
    public final ServiceMainCardItem item;
    public final GeneralMainMenuViewModel model;

    public ServiceMainCardClickHandler(ServiceMainCardItem serviceMainCardItem, GeneralMainMenuViewModel generalMainMenuViewModel, Continuation continuation) {
        super(1, continuation);
        this.item = serviceMainCardItem;
        this.model = generalMainMenuViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ServiceMainCardClickHandler(this.item, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invocation gets a new frame from create, so repeated clicks do not share coroutine
        // state.
        return ((ServiceMainCardClickHandler) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        ServiceMainCardItem serviceMainCardItem = this.item;
        // The URL takes priority: navigation is used only when the URL is null, and a card with
        // neither does nothing.
        if (serviceMainCardItem.getUrl() != null) {
            BaseViewModel viewModel = this.model;
            // WebData is emitted into webEvent within viewModelScope, so the emission is tied to
            // the lifetime of that view model.
            FlowExtensionsKt.emitIn(viewModel.getWebEvent(), ViewModelKt.getViewModelScope(viewModel), new WebData(serviceMainCardItem.getUrl(), null, true, false, false));
        } else if (serviceMainCardItem.getNavigation() != null) {
            // Navigation is directed at the activity_placeholder id. The trailing 10 is passed to
            // NavigationHelper.navigate unchanged.
            NavigationHelper.navigate(this.model, serviceMainCardItem.getNavigation(), null, Integer.valueOf(com.veltero.wallet.R.id.activity_placeholder), null, 10);
        }
        return Unit.INSTANCE;
    }
}
