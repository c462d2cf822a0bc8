/*
 * Runs the phrase check: the phrase argument is split into words and a random position is asked,
 * and answer choices, verify items and step states are rebuilt whenever the words or the current
 * step change. Each pick goes through select, which records correct words and moves to a position
 * not yet confirmed; after three correct picks it navigates to the main screen.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.buildSeedItems
import com.walletconnect.buildVerifyItems
import com.walletconnect.navigateTo
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class VerificationViewModel :
    BaseViewModel(),
    VerificationContract.ViewModel {

    /**
     * Holds only correct picks, in order, so its size is the number of steps passed.
     */
    @JvmField
    val selectedAnswers = mutableListOf<AnswerItem>()

    val seedPhrase = arguments.stateInIo(viewModelScope, String::class)

    /**
     * A missing argument gives an empty list, and words are split on single spaces.
     */
    val seedWords =
        seedPhrase.map { it?.split(" ").orEmpty() }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = emptyList()
            )

    /**
     * Starts at step 0 asking a random position from 0 to 11, which assumes a 12-word phrase.
     */
    private val currentStep = MutableStateFlow(CurrentStep(0, Random.nextInt(12)))
    private val currentAnswer = MutableStateFlow<AnswerItem?>(null)

    private val answers =
        combine(seedWords, currentStep, ::buildSeedItems)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = emptyList()
            )

    private val items =
        combine(seedWords, currentStep, ::buildVerifyItems)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = emptyList()
            )

    /**
     * answers only makes this recompute, and its value is unused. For example, at step 1 a wrong
     * pick gives SUCCESS, ERROR, NONE, and no pick yet gives SUCCESS, CURRENT, NONE.
     */
    private val steps =
        combine(currentStep, currentAnswer, answers) { step, answer, _ ->
            // Words confirmed so far succeeded; the asked one shows the pick made for it.
            (0 until VERIFIED_WORDS).map { index ->
                StepItem(
                    when {
                        index < step.step -> StepType.SUCCESS
                        index > step.step -> StepType.NONE
                        answer == null -> StepType.CURRENT
                        answer.correct -> StepType.SUCCESS
                        else -> StepType.ERROR
                    }
                )
            }
        }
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

    override fun select(item: AnswerItem) {
        loadNotBlocking {
            // Set first, so the step states show the pick whether it is right or wrong.
            currentAnswer.value = item
            // A wrong word stays shown as the error until another word is picked.
            if (!item.correct) return@loadNotBlocking
            selectedAnswers.add(item)
            if (selectedAnswers.size == VERIFIED_WORDS) {
                // Checked: the new wallet's main screen, with nothing to go back to.
                navigateTo(R.id.generalFragment, popUpResId = R.id.main_nav_graph)
            } else {
                // Next, a word not asked yet, at another place.
                val words = seedWords.value
                // Positions are filtered by word, so once a word that repeats in the phrase is
                // confirmed, every place it appears is excluded. The word just confirmed is
                // already in the list, so it is never asked again.
                val position = words.indices.filter { i -> selectedAnswers.none { it.word == words[i] } }.random()
                currentStep.value = CurrentStep(currentStep.value.step + 1, position)
                // Clearing the pick turns the new step back to CURRENT.
                currentAnswer.value = null
            }
        }
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    companion object {
        /** How many words of the phrase the user picks to show it was written down. */
        const val VERIFIED_WORDS = 3
    }
}
