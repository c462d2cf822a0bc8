package com.veltero.app.managers

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.PayOrderData
import java.util.Date

/**
 * Сущность, которая хранит ордера сгрупированные по датам
 *
 * @property date дата ордера
 * @property orders список ордеров в этой дате
 */
@Keep
data class PayOrderGroupEntity(val date: Date, val orders: List<PayOrderData>)
