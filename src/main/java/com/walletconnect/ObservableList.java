/*
 * List that can also copy itself, take observers and expose a List.
 */
package com.walletconnect;

import java.util.List;

public interface ObservableList extends List {
    public ObservableList copy();

    public Object getItem(int index);

    public void addObserver(ListObserver observer);

    public List asList();
}
