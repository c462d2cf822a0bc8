package com.walletconnect

import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.wallet.R

/** The pay token sheet's list (item_pay_token); the chosen token is marked. */
class TokenAdapter : SelectableAdapter<PayTokenEntity>() {

    override fun getLayoutRes(viewType: Int): Int = R.layout.item_pay_token

    override fun areItemsTheSame(oldItem: PayTokenEntity, newItem: PayTokenEntity): Boolean = oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: PayTokenEntity, newItem: PayTokenEntity): Boolean = oldItem == newItem
}
