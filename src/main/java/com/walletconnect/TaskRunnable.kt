/*
 * Runs one action chosen by $id, treating $self, $callback and $executor as untyped slots that
 * each case casts to what it needs. Ids 0 to 11 each select their own action, and any other id
 * takes the final failure-delivery branch. A slot of the wrong type for its id fails with
 * ClassCastException at run time. Several cases finish by completing a TaskSource or calling a
 * response callback, so the outcome reaches a waiting caller rather than a return value.
 */
package com.walletconnect

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import androidx.room.QueryInterceptorDatabase
import com.appsflyer.internal.AFa1cSDK
import com.appsflyer.internal.AFc1iSDK
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * The slots are Any? so that one Runnable class serves every case; which slots are read, and as
 * what, depends only on $id.
 */
class TaskRunnable(
    val `$id`: Int,
    val `$self`: Any?,
    val `$callback`: Any?,
    val `$executor`: Any?
) : Runnable {
    override fun run() {
        when (`$id`) {
            0 -> {
                val loader = `$self` as SettingsStore
                val callback = `$callback` as TextBindingAdapter
                val executor = `$executor` as ThreadPoolExecutor
                try {
                    val providerInfo = ErrorLocalizer.create(loader.context)
                    // This throw lands in the catch below, so a missing provider is reported
                    // through onFailed and the executor is shut down, just like a failure during
                    // load.
                    if (providerInfo == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val metadataLoader = providerInfo.metadataLoader as FontMetadataLoader
                    // The executor is stored under the loader's own lock, so any code
                    // synchronizing on that lock sees it set before load is called.
                    synchronized(metadataLoader.lock) { metadataLoader.executor = executor }
                    providerInfo.metadataLoader.load(
                        MetadataLoaderCallback(callback, executor)
                    )
                } catch (t: Throwable) {
                    callback.onFailed(t)
                    executor.shutdown()
                }
            }
            1 -> {
                val awaitingContainerChanges = `$self` as MutableList<Any?>
                val operation = `$callback` as SpecialEffectsOperation
                // The contains check makes this a no-op when the operation is no longer in the
                // list, so the following call runs only for an operation that was still waiting.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation)
                    androidx.fragment.app.e.a(operation)
                }
            }
            2 -> {
                // This case never reads $self.
                val view = `$callback` as View?
                val lastInEpicenterRect = `$executor` as Rect
                ViewHelper.getBoundsOnScreen(view, lastInEpicenterRect)
            }
            3 -> {
                val controller = `$self` as androidx.fragment.app.e
                val view = `$callback` as View?
                val animationInfo = `$executor` as androidx.fragment.app.c
                controller.a.endViewTransition(view)
                animationInfo.a()
            }
            4 -> {
                // Cases 4 to 7 only cast the slots and forward them to static helpers, with $self
                // as the first argument; these casts accept null.
                val sql = `$callback` as String?
                val bindArgs = `$executor` as Array<Any?>?
                QueryInterceptorDatabase.u(`$self` as QueryInterceptorDatabase?, sql, bindArgs)
            }
            5 -> {
                val sql = `$callback` as String?
                val bindArgs = `$executor` as List<Any?>?
                QueryInterceptorDatabase.R(`$self` as QueryInterceptorDatabase?, sql, bindArgs)
            }
            6 -> {
                val context = `$callback` as Context?
                val intent = `$executor` as Intent?
                AFa1cSDK.e(`$self` as AFa1cSDK?, context, intent)
            }
            7 -> {
                val error = `$callback` as Throwable?
                val message = `$executor` as String?
                AFc1iSDK.d(`$self` as AFc1iSDK?, error, message)
            }
            8 -> {
                val network = `$self` as BalanceNetworkEntity
                val chainName = `$callback` as String
                val webView = `$executor` as WebView
                // If the first-rpc lookup yields null, rpc.toString() gives the text null, which
                // quote then turns into a JavaScript string.
                val rpc = CollectionUtils.firstOrNull(network.rpcs) as String?
                val chainId = network.chainId
                val networkName = chainName.lowercase()
                // Example: chainName "BSC" with chainId 56 runs setConfig2("bsc", 56, <quoted
                // rpc>, false) and then emitChainChanged("56"); quote escapes the names so they
                // stay valid string literals.
                webView.evaluateJavascript(
                    "window.ethereum.setConfig2(${JSONObject.quote(networkName)}, $chainId, ${JSONObject.quote(rpc.toString())}, false);window.ethereum.emitChainChanged(\"$chainId\");",
                    ScriptResultCallback(3)
                )
            }
            9 -> {
                val callable = `$self` as Callable<*>
                val executor = `$callback` as Executor
                val source = `$executor` as TaskSource<Any?>
                val DEFAULT_TASK_EXECUTOR = ExecutorHolder.DEFAULT_EXECUTOR
                // Any Exception, including a ClassCastException when call() returns something
                // other than a TaskResult, fails the source's task instead of escaping run; Errors
                // still propagate.
                try {
                    (callable.call() as TaskResult).addOnCompleteListener(
                        executor,
                        CompletionForwarder(1, source)
                    )
                } catch (e: Exception) {
                    source.task.setException(e)
                }
            }
            10 -> {
                val flags = IntentHandlingService.flags
                val service = `$self` as IntentHandlingService
                val intent = `$callback` as Intent?
                val source = `$executor` as TaskSource<Any?>
                // The finally completes the source even when handleIntent throws, so a waiter is
                // released, and the throwable still leaves run.
                try {
                    service.handleIntent(intent)
                } finally {
                    source.setResult(null)
                }
            }
            11 -> {
                val forwarder = `$self` as CallbackForwarder
                val callback = `$callback` as ResponseCallback
                val response = `$executor` as CallResponse?
                val call = forwarder.call as ExecutorCall
                // Cancellation is checked at delivery time, so a call canceled after its response
                // arrived is reported as a failure with IOException("Canceled").
                if (call.delegate.isCanceled()) {
                    callback.onFailure(
                        call,
                        IOException("Canceled")
                    )
                } else {
                    callback.onResponse(call, response)
                }
            }
            else -> {
                // Every id outside 0 to 11 lands here and delivers $executor as the failure
                // Throwable.
                val forwarder = `$self` as CallbackForwarder
                val callback = `$callback` as ResponseCallback
                val error = `$executor` as Throwable?
                callback.onFailure(forwarder.call as ExecutorCall, error)
            }
        }
    }
}
