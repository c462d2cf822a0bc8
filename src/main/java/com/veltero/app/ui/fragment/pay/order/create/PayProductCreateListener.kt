/*
 * Callbacks a product row raises from its plus, minus and delete buttons.
 */
package com.veltero.app.ui.fragment.pay.order.create

interface PayProductCreateListener {

    fun clickPlus(item: PayProductCreateItem)

    fun clickMinus(item: PayProductCreateItem)

    fun clickDelete(item: PayProductCreateItem)

}
