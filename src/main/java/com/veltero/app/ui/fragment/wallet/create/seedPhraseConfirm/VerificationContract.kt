/*
 * The phrase check hands its state to the screen through getters returning read-only flows: the
 * step, the current answer (nullable), the offered answers, the items and the steps. select passes
 * a pick back.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface VerificationContract {
    interface ViewModel : AbstractViewModel {
        fun getCurrentStep(): StateFlow<CurrentStep>
        fun getCurrentAnswer(): StateFlow<AnswerItem?>
        fun getAnswers(): StateFlow<List<AnswerItem>>
        fun getItems(): StateFlow<List<VerifyItem>>
        fun getSteps(): StateFlow<List<StepItem>>
        fun select(item: AnswerItem)
        fun clickBack()
    }
}
