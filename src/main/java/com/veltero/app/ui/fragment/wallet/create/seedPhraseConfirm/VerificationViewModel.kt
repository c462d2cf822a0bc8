package com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.cz8
import com.walletconnect.ek8
import com.walletconnect.hr
import com.walletconnect.stateInIo
import com.walletconnect.mp3
import com.walletconnect.NavigationHelper
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class VerificationViewModel :
    BaseViewModel(),
    VerificationContract.ViewModel {

    @JvmField
    val selectedAnswers = mutableListOf<AnswerItem>()

    val seedPhrase = arguments.stateInIo(viewModelScope, String::class)

    /**
     * Eagerly started with an empty list, so consumers see no words until the phrase argument
     * arrives.
     */
    val seedWords =
        hr(seedPhrase, 22)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = emptyList()
            )

    /**
     * Random.nextInt(12) yields 0 to 11 inclusive, one index per word of a twelve-word phrase.
     */
    private val currentStep = MutableStateFlow(CurrentStep(0, Random.nextInt(12)))
    private val currentAnswer = MutableStateFlow<AnswerItem?>(null)

    private val answers =
        combine(seedWords, currentStep, ek8(null, 17))
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = emptyList()
            )

    private val items =
        combine(seedWords, currentStep, ek8(null, 18))
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = emptyList()
            )

    /**
     * Reads answers, which must be declared above this, because property initializers run top to
     * bottom.
     */
    private val steps =
        combine(currentStep, currentAnswer, answers, mp3(null, 20))
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = emptyList()
            )

    override fun getCurrentStep(): StateFlow<CurrentStep> = currentStep

    override fun getCurrentAnswer(): StateFlow<AnswerItem?> = currentAnswer

    override fun getAnswers() = answers

    override fun getItems() = items

    override fun getSteps() = steps

    /**
     * Returns at once; the selection work runs through loadNotBlocking.
     */
    override fun select(item: AnswerItem) {
        loadNotBlocking(cz8(this, item, null))
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }
}
