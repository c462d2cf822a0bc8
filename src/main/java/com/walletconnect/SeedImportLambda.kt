package com.walletconnect

import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDone
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedViewModel
import com.veltero.wallet.R
import org.web3j.crypto.MnemonicUtils

/**
 * Takes the typed phrase on to the wallet's name and account index, once it is a valid BIP-39
 * phrase of twelve words (the only length the app keeps); anything else is an incorrect phrase.
 */
suspend fun SeedImportLambda(viewModel: ImportFromSeedViewModel) {
    val words = splitWords(viewModel.inputValue.value)
    val mnemonic = words.joinToString(" ")
    if (words.size != 12 || !MnemonicUtils.validateMnemonic(mnemonic)) {
        throw UserFacingException(StringResource(R.string.incorrect_secret_phrase))
    }
    viewModel.navigateTo(
        R.id.almostDoneFragment,
        AlmostDone(mnemonic = mnemonic, createImport = true, type = viewModel.walletType.value)
    )
}

/** The words of a typed or pasted phrase: split at any white space, blanks dropped. */
fun splitWords(text: String): List<String> = text.split(Regex("\\s+")).filter { it.isNotEmpty() }
