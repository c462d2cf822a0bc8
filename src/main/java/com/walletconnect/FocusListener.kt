package com.walletconnect

/** Inverse binding of a product row's inputs (0 name, 1 price, 2 count): copies the typed text into the product's flow. */
class FocusListener(private val binding: PayProductCreateBinding, private val input: Int) : Callback2 {
    override fun run() {
        val item = binding.mItem ?: return
        val (view, flow) = when (input) {
            0 -> binding.nameInput to item.name
            1 -> binding.priceInput to item.price
            else -> binding.countInput to item.count
        }
        val text = view.value
        if (flow.value != text) flow.value = text
    }
}
