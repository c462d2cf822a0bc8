package com.walletconnect

/** Inverse binding of the Telegram input: copies the text the user types back into the view model's flow. */
class TelegramChangedListener(private val binding: PayAccountEditNotifyFragmentBinding) : Callback2 {
    override fun run() {
        val text = binding.telegramInput.value
        binding.mViewModel?.telegram?.let { if (it.value != text) it.value = text }
    }
}
