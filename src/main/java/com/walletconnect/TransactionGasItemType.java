/*
 * Describes one gas-fee row type in transaction details by pairing a TransactionGasItem subclass
 * with the layout that shows it. The constructor chooses the pair once from its code, and the
 * getters return it.
 */
package com.walletconnect;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem;
import com.veltero.wallet.R;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class TransactionGasItemType extends TransactionGasItemBase {
    public final KClass itemClass;
    public final int layoutRes;

    public TransactionGasItemType(final int i) {
        super();
        // Code 2 picks the Trc row and code 1 the Erc row; any other value, such as 0 or -1, falls
        // through to the Bep row rather than failing.
        switch (i) {
            case 2: {
                this.itemClass = JvmClassMappingKt.getKotlinClass(TransactionGasItem.Trc.class);
                this.layoutRes = R.layout.item_transaction_details_gas_trc;
                break;
            }
            case 1: {
                this.itemClass = JvmClassMappingKt.getKotlinClass(TransactionGasItem.Erc.class);
                this.layoutRes = R.layout.item_transaction_details_gas_erc;
                break;
            }
            default: {
                this.itemClass = JvmClassMappingKt.getKotlinClass(TransactionGasItem.Bep.class);
                this.layoutRes = R.layout.item_transaction_details_gas_bep;
                break;
            }
        }
    }

    @Override
    public final KClass getItemClass() {
        return this.itemClass;
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }
}
