/*
 * Progress state of one verification step, each tied to the color its indicator is drawn in.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm

import androidx.annotation.ColorRes
import androidx.annotation.Keep
import com.veltero.wallet.R

@Keep
enum class StepType(@ColorRes val colorRes: Int) {

    NONE(R.color.step_none),
    CURRENT(R.color.theme_text),
    ERROR(R.color.seed_error),
    SUCCESS(R.color.seed_correct)
}
