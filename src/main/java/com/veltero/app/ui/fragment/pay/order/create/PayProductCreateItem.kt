/*
 * One editable product row. Each field is a MutableStateFlow, so edits from the layout reach the
 * view model's total. A new row starts with an empty name and price, a count of "1" and delete
 * disabled.
 */
package com.veltero.app.ui.fragment.pay.order.create

import androidx.annotation.Keep
import kotlinx.coroutines.flow.MutableStateFlow

@Keep
data class PayProductCreateItem(

    val tokenIcon: String?,

    val name: MutableStateFlow<String> = MutableStateFlow(""),

    val price: MutableStateFlow<String> = MutableStateFlow(""),

    val count: MutableStateFlow<String> = MutableStateFlow("1"),

    val deleteEnabled : MutableStateFlow<Boolean> = MutableStateFlow(false)

)
