/*
 * Implements every holder contract on top of an AndroidX ViewModel. State flows carry the activity
 * lock and loading flag; shared flows carry one-off errors, navigation, intents and copy requests
 * for the view to collect. Each emitting method wraps its arguments into one event and emits it in
 * viewModelScope. launchCatching and the two load methods run suspend work with failures routed
 * through ioCatching handlers.
 */
package com.veltero.app.ui.model

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.interfaces.CopyItem
import com.veltero.app.ui.model.interfaces.ModelErrorHolder
import com.walletconnect.IntentEvent
import com.walletconnect.ioCatching
import com.walletconnect.StringResource
import com.walletconnect.emitIn
import com.walletconnect.LoadingTaskErrorHandler
import com.walletconnect.NavigationEvent
import com.walletconnect.LoadingTask
import com.walletconnect.NavigationRequest
import com.walletconnect.ActivityChangeEvent
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel(),
    AbstractViewModel {

    /**
     * As a state flow, this keeps only the latest lock value, and setting the same value again
     * does not re-emit; it starts unlocked.
     */
    override val activityLock = MutableStateFlow(false)

    override val loading = MutableStateFlow(false)

    /**
     * Built with default MutableSharedFlow settings, which means no replay, so an event emitted
     * while nothing collects is dropped; the same holds for every shared flow below.
     */
    override val error = MutableSharedFlow<ModelErrorHolder.ErrorHolder>()

    override val arguments = MutableStateFlow<Bundle?>(null)

    override val previousFragment = MutableSharedFlow<NavigationRequest>()

    override val nextFragment = MutableSharedFlow<NavigationEvent>()

    override val nextActivity = MutableSharedFlow<ActivityChangeEvent>()

    override val nextIntent = MutableSharedFlow<IntentEvent>()

    override val copyEvent = MutableSharedFlow<CopyItem>()

    /**
     * Never emitted into within this class; screens' view models emit pages to open.
     */
    override val webEvent = MutableSharedFlow<WebData>()

    /**
     * Returns this, so every emitIn call below runs in this view model's own viewModelScope.
     */
    override fun getViewModel(): ViewModel = this

    // Runs [function] in the view model scope with the shared dispatcher context.
    fun launchCatching(function: suspend () -> Unit) {
        // Exceptions thrown by function are passed to showError, which unlocks the activity and
        // emits an ErrorHolder.
        viewModelScope.launch(Dispatchers.ioCatching { showError(it) }) {
            function()
        }
    }

    /**
     * Locks the activity at once. On success the lock is cleared before successHandler runs. A
     * throw from function skips both following lines and goes to LoadingTaskErrorHandler, which
     * holds this same task.
     */
    override fun <T> loadBlocking(function: suspend () -> T): LoadingTask<T> {
        lockActivity()
        val job = LoadingTask<T>()
        // The same task goes into the launch context and back to the caller.
        viewModelScope.launch(Dispatchers.ioCatching(LoadingTaskErrorHandler(this, job, 0))) {
            val result = function()
            unlockActivity()
            // successHandler is read only after function returns, so the caller can set it on the
            // returned task after this call; if it is still null, the result is dropped.
            job.successHandler?.invoke(result)
        }
        return job
    }

    /**
     * Same steps as loadBlocking, but toggles the loading flag instead of the activity lock and
     * passes 1 rather than 0 to the error handler.
     */
    override fun <T> loadNotBlocking(function: suspend () -> T): LoadingTask<T> {
        showLoading()
        val job = LoadingTask<T>()
        viewModelScope.launch(Dispatchers.ioCatching(LoadingTaskErrorHandler(this, job, 1))) {
            val result = function()
            hideLoading()
            job.successHandler?.invoke(result)
        }
        return job
    }

    override fun showLoading() {
        loading.value = true
    }

    override fun hideLoading() {
        loading.value = false
    }

    override fun lockActivity() {
        activityLock.value = true
    }

    override fun unlockActivity() {
        activityLock.value = false
    }

    /**
     * Each overload clears the activity lock but leaves the loading flag as it is, then emits an
     * ErrorHolder with only one field set.
     */
    override fun showError(throwable: Throwable) {
        unlockActivity()
        error.emitIn(getViewModel().viewModelScope, ModelErrorHolder.ErrorHolder(throwable = throwable))
    }

    override fun showError(msg: String) {
        unlockActivity()
        error.emitIn(getViewModel().viewModelScope, ModelErrorHolder.ErrorHolder(msg = msg))
    }

    override fun showError(msg: StringResource) {
        unlockActivity()
        error.emitIn(getViewModel().viewModelScope, ModelErrorHolder.ErrorHolder(msgResArg = msg))
    }

    override fun previousFragment(destinationId: Int?, count: Int?) {
        previousFragment.emitIn(getViewModel().viewModelScope, NavigationRequest(destinationId, count))
    }

    override fun nextFragment(
        actionId: Int,
        arguments: Any?,
        placeholder: Int?,
        popUpResId: Int?,
    ) {
        nextFragment.emitIn(getViewModel().viewModelScope, NavigationEvent(actionId, arguments, placeholder, popUpResId))
    }

    override fun <T : Activity> nextActivity(
        activityClass: KClass<T>,
        navigationId: Int?,
        startDestination: Int?,
        arguments: Any?,
        isFinishCurrent: Boolean,
    ) {
        
            // Bundles all five arguments into one ActivityChangeEvent; the defaults come from
            // ModelOperationHolder.
            nextActivity.emitIn(
            getViewModel().viewModelScope,
            ActivityChangeEvent(activityClass, navigationId, startDestination, arguments, isFinishCurrent)
        )
    }

    override fun nextActivity(intent: Intent) {
        // IntentEvent takes no constructor arguments, so the intent is assigned after creation.
        val event = IntentEvent()
        event.intent = intent
        nextIntent.emitIn(getViewModel().viewModelScope, event)
    }

    override fun sendCopyEvent(title: StringResource, value: String) {
        copyEvent.emitIn(getViewModel().viewModelScope, CopyItem.Data(title, value))
    }

    /**
     * With both defaults, the emitted Clear carries a null message and close false.
     */
    override fun sendClearCopyEvent(messageRes: StringResource?, close: Boolean) {
        copyEvent.emitIn(getViewModel().viewModelScope, CopyItem.Clear(messageRes, close))
    }
}
