/*
 * Concrete pay order group list type that @Keep preserves.
 */
package com.veltero.app.usecases.cache.holders

import androidx.annotation.Keep
import com.veltero.app.managers.PayOrderGroupEntity

@Keep
class PayOrderDataList : ArrayList<PayOrderGroupEntity>()
