package com.walletconnect;

import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.wallet.R;

import java.util.List;

import kotlin.Pair;

public final class WebPageSection extends ItemAdapter {
    /**
     * One spacing decoration with 1.0f on every side.
     */
    public final List items = ListFactory.listOf(new SpacingItemDecoration(1.0f, 1.0f, 1.0f, 1.0f));
    public OnSelected selectionListener = new WebPageSelectListener();

    @Override
    public final List createItems(int i) {
        // The argument is ignored; the result is always a single pair keyed 1.
        return ListFactory.listOf(new Pair(Integer.valueOf(1), new SelectionHandler(this, 2)));
    }

    @Override
    public final int getLayoutId(int i) {
        return R.layout.item_web_page;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final boolean isCollapsible() {
        return false;
    }
}
