package com.walletconnect

import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.AnswerItem
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.CurrentStep
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerifyItem

// The lists of the recovery phrase check (VerificationViewModel).

// The correct word at the current position plus three other words, in random order
fun buildSeedItems(
    seedWords: List<String>,
    step: CurrentStep
): List<AnswerItem> {
    // The correct word comes first in the list, so it survives the filter on other words and
    // keeps its flag set to true.
    val word = seedWords.getOrNull(step.seedPosition) ?: return emptyList()
    val items = mutableListOf(AnswerItem(word, true))

    // This needs at least three distinct words that differ from the current one, or subList throws
    // IndexOutOfBoundsException. Every copy of the current word is removed, so a repeated word
    // can never show up as a wrong answer.
    val otherWords = seedWords.shuffled()
        .filterNot { it == word }
        .distinct()
        .subList(0, 3)
        .map { AnswerItem(it, false) }
    items.addAll(otherWords)

    return items.shuffled()
}

fun buildVerifyItems(
    seedWords: List<String>,
    step: CurrentStep
): List<VerifyItem> {
    // The display index starts at 1 while seedPosition starts at 0. For example, seedPosition
    // 2 marks the item with index 3 as active.
    return seedWords.mapIndexed { index, word ->
        VerifyItem(
            position = index + 1,
            seed = word,
            current = index == step.seedPosition
        )
    }
}
