/*
 * A concrete list type for pay networks, kept by @Keep.
 */
package com.veltero.app.usecases.cache.holders

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.PayNetworksEntity

@Keep
class PayNetworksEntityList : ArrayList<PayNetworksEntity>()
