/*
 * Handles row button clicks. Delete goes to the fragment's view model, which rebuilds the list,
 * while plus and minus rewrite the row's count flow directly and the total recomputes from it.
 */
package com.veltero.app.ui.fragment.pay.order.create

class PayProductListenerAdapter(
    private val fragment: PayOrderCreateFragment
) : PayProductCreateListener {

    override fun clickDelete(item: PayProductCreateItem) {
        fragment.viewModel.deleteProduct(item)
    }

    override fun clickPlus(item: PayProductCreateItem) {
        // Count text that is not a whole number counts as 0, so plus on "1.5" or "" gives "1".
        val count = item.count.value.toIntOrNull() ?: 0
        item.count.value = (count + 1).toString()
    }

    override fun clickMinus(item: PayProductCreateItem) {
        val count = item.count.value.toIntOrNull() ?: 0
        var newCount = count - 1
        // Minus stops at zero, so "0" stays "0".
        if (newCount < 0) newCount = 0
        item.count.value = newCount.toString()
    }
}
