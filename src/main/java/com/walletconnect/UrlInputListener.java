/*
 * When run, copies the current text of the web pager binding's URL input into its view model's url
 * state flow.
 */
package com.walletconnect;

import android.widget.TextView;

import com.veltero.app.ui.fragment.web.pager.WebPagerContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UrlInputListener implements Callback2 {
    public final WebPagerFragmentBindingImpl binding;

    public UrlInputListener(WebPagerFragmentBindingImpl webPagerFragment) {
        this.binding = webPagerFragment;
    }

    @Override
    public final void run() {
        WebPagerBindingBase webPagerFragmentBinding = this.binding;
        // The text is read at run time, so it reflects what is in the field at that moment.
        String obj = ((TextView) webPagerFragmentBinding.urlInput).getText().toString();
        WebPagerContract.ViewModel model = webPagerFragmentBinding.viewModel;
        // Nothing happens when no view model is bound or its url flow is null.
        if (model != null) {
            MutableStateFlow<String> url = model.getUrl();
            if (url != null) {
                url.setValue(obj);
            }
        }
    }
}
