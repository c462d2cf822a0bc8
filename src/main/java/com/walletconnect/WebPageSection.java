package com.walletconnect;

import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.web.list.WebPageListData;
import com.veltero.wallet.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.Pair;

public final class WebPageSection extends ItemAdapter<WebPageListData> {
    /**
     * One spacing decoration with 1.0f on every side.
     */
    public final List decorations = CollectionsKt.listOf(new SpacingItemDecoration(1.0f, 1.0f, 1.0f, 1.0f));
    /** Told of each page the user closes in the list. */
    public OnSelected selectionListener = new WebPageSelectListener();
    /** Told of the page the user taps. */
    private OnSelected actionListener;

    public final void setActionListener(Function1 listener) {
        this.actionListener = listener::invoke;
    }

    @Override
    public OnSelected selectListener() {
        return actionListener;
    }

    @Override
    public boolean areItemsTheSame(WebPageListData oldItem, WebPageListData newItem) {
        return oldItem.getPageId().equals(newItem.getPageId());
    }

    @Override
    public boolean areContentsTheSame(WebPageListData oldItem, WebPageListData newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public final List customVariables(int i) {
        // The argument is ignored; the result is always a single pair keyed 1.
        // The close button of a row: the page leaves the list, then the delete listener is told.
        OnSelected onClose = item -> {
            int index = getItems().indexOf(item);
            getItems().remove(item);
            notifyItemRemoved(index);
            selectionListener.onSelect(item);
        };
        return CollectionsKt.listOf(new Pair(Integer.valueOf(1), onClose));
    }

    @Override
    public final int getLayoutRes(int i) {
        return R.layout.item_web_page;
    }

    @Override
    public final List getItemDecorations() {
        return this.decorations;
    }

    public final boolean isCollapsible() {
        return false;
    }
}
