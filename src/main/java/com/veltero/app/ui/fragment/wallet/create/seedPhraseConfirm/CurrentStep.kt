package com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm

import androidx.annotation.Keep

/** step: words already confirmed; seedPosition: the zero-based place of the word asked now. */
@Keep
data class CurrentStep(val step: Int, val seedPosition: Int)

/** A word offered for the asked place; correct when it is the phrase's word there. */
@Keep
data class AnswerItem(val word: String, val correct: Boolean)

@Keep
data class StepItem(val type: StepType)
