/*
 * Holds a list of nt9 values on top of ky9. One default instance is registered with ky9 when the
 * class loads, and each new instance starts on the static a0a.d list. Before an append, addItem
 * swaps in the list from ky9.j when that list's a flag is false. p answers integer requests for
 * the default instance, for new instances and for jt9 builders.
 */
package com.walletconnect;

public final class ItemList extends ky9 {
    private static final ItemList DEFAULT_INSTANCE;
    private sy9 items;

    static {
        ItemList item = new ItemList();
        DEFAULT_INSTANCE = item;
        ky9.m(ItemList.class, item);
    }

    public ItemList() {
        // Every new instance points at this same static list until addItem replaces it.
        this.items = a0a.d;
    }

    public static jt9 newBuilder() {
        return (jt9)ItemList.DEFAULT_INSTANCE.f();
    }

    public static void addItem(ItemList item, nt9 value) {
        sy9 items = item.items;
        // copy the list first when it is not mutable
        if(!((xw9)items).a) {
            // The field is reassigned, so the add below goes to the list ky9.j returned and not to
            // the one read above.
            item.items = ky9.j(items);
        }

        item.items.add(value);
    }

    @Override  // com.walletconnect.ky9
    public final Object p(int method) {
        // Codes are shifted by one: 1 gives byte 1, 3 the b0a info, 4 a new ItemList, 5 a jt9
        // builder and 6 the default instance, while 2, 7 and any other code give null.
        switch(method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new b0a(ItemList.DEFAULT_INSTANCE, "", new Object[]{"", nt9.class});
            }
            case 3: {
                return new ItemList();
            }
            case 4: {
                return new jt9(ItemList.DEFAULT_INSTANCE);
            }
            case 5: {
                return ItemList.DEFAULT_INSTANCE;
            }
            case 6: {
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public final nt9 getItem() {
        // Reads index 0 only; other items are reached through getItemsList.
        return (nt9)this.items.get(0);
    }

    public final sy9 getItemsList() {
        return this.items;
    }
}
