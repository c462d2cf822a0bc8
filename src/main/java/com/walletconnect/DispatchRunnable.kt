/*
 * Bundles many unrelated deferred actions into one Runnable: kind selects a branch of run, and
 * target and argument are cast to the types that branch needs before it acts on them. The branches
 * include running a task and then releasing its executor, posting a delayed task on the main
 * looper, and pushing a chain switch into a WebView's window.ethereum object. Others scroll a
 * focusable view into place, fill futures from callables and finish scheduled jobs. The object
 * holds no state beyond these three fixed values, and nothing happens until run is called.
 */
package com.walletconnect

import android.app.job.JobParameters
import android.content.Context
import android.database.SQLException
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.webkit.WebView
import androidx.lifecycle.DispatchQueue
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerFragment
import com.veltero.app.ui.fragment.web.pager.ChangeChainEventData
import com.veltero.app.ui.views.focusable.FocusableGroupView
import com.veltero.app.ui.views.focusable.FocusableView
import com.veltero.wallet.R
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import org.web3j.protocol.core.filters.Filter
import org.web3j.protocol.core.methods.response.EthFilter
import org.web3j.utils.Async

/**
 * Target and argument are untyped, so the pair stored here must be exactly what the branch for
 * kind casts them to.
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    /**
     * Shortcut for kind 9 that puts the executor in target and the action in argument, the order
     * that branch reads them in.
     */
    constructor(action: Runnable, executor: TransactionExecutor): this(9, executor, action)

    override fun run() {
        when (kind) {
            0 -> {
                val executor = target as TaskRunner
                val action = argument as Runnable
                try {
                    action.run()
                } finally {
                    executor.release()
                }
            }
            1 -> {
                val dialog = target as PanelController
                val callback = argument as IndexedRef
                val handle = dialog.dialogHandle
                // The queue is created on first use, so every later callback is appended to the
                // same RefQueue on the handle.
                if (handle.queue == null) {
                    handle.queue = RefQueue()
                }
                handle.queue!!.add(callback)
            }
            2 -> {
                val dialog = target as FieldLimbs
                val font = argument as Typeface
                dialog.applyTypeface(font)
            }
            3 -> {
                val dialog = target as TransitionInfo
                val action = argument as SpecialEffectsOperation
                dialog.a()
                // The completion message is built only when verbose logging is on for the
                // FragmentManager tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation $action has completed")
                }
            }
            5 -> {
                val tag = target as String
                val cause = argument as PolicyViolation
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in $tag",
                    cause
                )
                // After logging, the violation is rethrown, so it propagates out of run on
                // whatever thread is running this.
                throw cause
            }
            6 -> {
                val queue = target as DispatchQueue
                val action = argument as Runnable
                DispatchQueue.a(queue, action)
            }
            7 -> {
                val dialog = target as ProfileInstallerInitializer
                val context = argument as Context
                val handler =
                    if (Build.VERSION.SDK_INT >= 28) {
                        AsyncHandlerFactory.create(Looper.getMainLooper())
                    } else {
                        Handler(Looper.getMainLooper())
                    }
                // nextInt(1000) yields 0 to 999, so the task runs between 5000 and 5999 ms after
                // posting; for example 5000 + 412 gives 5412 ms.
                val random = java.util.Random().nextInt(1000.coerceAtLeast(1))
                handler.postDelayed(
                    ContextTask(context, 2),
                    5000L + random.toLong()
                )
            }
            8 -> {
                val executor = target as MultiInstanceInvalidationClient
                val tableNames = argument as Array<String>
                `MultiInstanceInvalidationClient$callback$1`.a(executor, tableNames)
            }
            9 -> {
                val executor = target as TransactionExecutor
                val action = argument as Runnable
                TransactionExecutor.a(action, executor)
            }
            10 -> {
                val fragment = target as PayrollEmployerFragment
                val network = argument as String
                fragment.viewModel.setSelectedNetwork(network)
            }
            11 -> {
                val changeChainEventData = target as ChangeChainEventData
                val view = argument as WebView
                // Only the first RPC of the network is used; a missing network or an empty list
                // leaves rpc null and takes the error branch.
                val rpc = changeChainEventData.network?.rpcs?.firstOrNull()
                val address = changeChainEventData.address
                val callbackId = changeChainEventData.data.id
                val chainId = changeChainEventData.data.chainId?.let { NumberParsing.parseBigInteger(it) }?.toLong()
                if (rpc != null && address != null) {
                    val lowercaseAddress = address.lowercase(Locale.ROOT)
                    // One script runs three calls in order: setConfig2 with the address, chain id
                    // and rpc, then emitChainChanged, then sendResponse for callbackId with an
                    // empty array.
                    view.evaluateJavascript(
                        "window.ethereum.setConfig2(\"$lowercaseAddress\", $chainId, \"$rpc\", false);" +
                            "window.ethereum.emitChainChanged(\"$chainId\");" +
                            "window.ethereum.sendResponse($callbackId, []);",
                        JsResultCallback(1)
                    )
                } else {
                    // Without both rpc and address, the page still gets an answer for callbackId,
                    // as an error.
                    DateLabelFormatter.sendWebError(view, "Error", callbackId)
                }
            }
            12 -> {
                val view = target as FocusableView
                val root = argument as FocusableGroupView
                val views = ViewHierarchy.traverse(root)
                val nestedScrollView = FocusableView.findNestedScrollView(views)
                if (nestedScrollView != null) {
                    // Adds the top of each ancestor between the view and the scroll view to get
                    // the view's offset inside it; a view at top 12 in a parent at top 300 scrolls
                    // to 312.
                    var top = view.top
                    var parent: ViewParent? = view.parent
                    while (parent != null && parent != nestedScrollView) {
                        top += (parent as View).top
                        parent = parent.parent
                    }
                    nestedScrollView.scrollTo(0, top)
                }
            }
            13 -> {
                val dialog = target as JobInfoSchedulerService
                val action = argument as JobParameters
                // false tells JobScheduler not to reschedule this job.
                dialog.jobFinished(action, false)
            }
            14 -> {
                val dialog = target as DateInputFormatter
                val action = argument as String
                // The error text has three lines: the invalid-format title, the expected pattern
                // filled with action, and today's date written in the dialog's format as an
                // example.
                val context = dialog.layout.context
                val tooltipTextTitle = context.getString(R.string.mtrl_picker_invalid_format)
                val tooltipTextFormat =
                    context.getString(R.string.mtrl_picker_invalid_format_use)
                val toolTipTextFormat =
                    String.format(tooltipTextFormat, action.replace(' ', 160.toChar()))
                val tooltipTextExample =
                    context.getString(R.string.mtrl_picker_invalid_format_example)
                val toolTipTextExample = String.format(
                    tooltipTextExample,
                    dialog.format.format(Date(CalendarUtils.today().timeInMillis)).replace(' ', 160.toChar())
                )
                val message = "$tooltipTextTitle\n$toolTipTextFormat\n$toolTipTextExample"
                dialog.layout.error = message
                dialog.validator.error
                dialog.constraints!!
                dialog.callbacks.onDateChanged()
            }
            15 -> {
                val deferredProvider = target as DeferredProvider
                val component = argument as DeferredComponent
                val holder = deferredProvider
                when {
                    // A delegate other than EMPTY means provide has already run, so a second call
                    // throws.
                    holder.delegate !== DeferredProvider.EMPTY -> throw IllegalStateException("provide() can be called only once.")
                    else -> {
                        // Taking and clearing the pending handler and setting the delegate happen
                        // in one locked step; provide is then called on that handler outside the
                        // lock.
                        synchronized(holder) {
                            val action = holder.pendingHandler
                            holder.pendingHandler = null
                            holder.delegate = component
                            action!!
                        }.provide(component)
                    }
                }
            }
            16 -> {
                val deferredList = target as DeferredList
                val component = argument as DeferredComponent
                val holder = deferredList
                synchronized(holder) {
                    val it = holder.values
                    when (it) {
                        // Before values exist, the component waits in pendingProviders; once they
                        // exist, its value is added at once, and both cases happen under the
                        // holder's lock.
                        null -> holder.pendingProviders.add(component)
                        else -> {
                            it.add(component.get())
                            Unit
                        }
                    }
                }
            }
            18 -> {
                val threadParams = target as ThreadParams
                val action = argument as Runnable
                // Priority and the optional StrictMode policy are set on the current thread before
                // the action, so the action runs under them.
                Process.setThreadPriority(threadParams.priority)
                val threadPolicy = threadParams.policy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                action.run()
            }
            19 -> {
                val action = target as Callable<*>
                val completionHolder = argument as CompletionHolder
                try {
                    val result = action.call()
                    val future = completionHolder.future as ResolvableFutureImpl
                    // A null result is stored as NULL_RESULT so that it differs from an unset
                    // value; the CAS from null succeeds only if the future has no value yet, and
                    // complete runs only then.
                    if (FutureImpl.ATOMIC_HELPER.casValue(future, null, result ?: FutureImpl.NULL_RESULT)) {
                        FutureImpl.complete(future)
                    }
                } catch (ex: Exception) {
                    // Any exception from the callable goes to fail instead of leaving run.
                    completionHolder.fail(ex)
                }
            }
            20 -> {
                val transportSender = target as TransportSender
                val countDownLatch = argument as CountDownLatch
                try {
                    val transport = transportSender.transport
                    val priority = Priority.HIGHEST
                    when (transport) {
                        is TransportImpl -> {
                            // Only a TransportImpl is sent, as an event at HIGHEST priority; any
                            // other transport is only logged at warn level.
                            val event = transport.context.createEvent(priority)
                            TransportRuntime.get().dispatcher.send(event, 1)
                        }
                        else -> {
                            val tag = "TRuntime.ForcedSender"
                            when {
                                Log.isLoggable(tag, Log.WARN) -> {
                                    Log.w(
                                        tag,
                                        String.format(
                                            "Expected instance of `TransportImpl`, got `%s`.",
                                            transport
                                        )
                                    )
                                }
                            }
                        }
                    }
                } catch (th: SQLException) {
                }
                // countDown comes after the try, so a thread waiting on the latch is released also
                // when sending threw an SQLException.
                countDownLatch.countDown()
            }
            22 -> {
                val valueProvider = target as ValueProvider
                val delivery = argument as DeliveryHolder
                try {
                    // The produced value goes to deliver; an exception from produce or deliver is
                    // passed to the delegate's fail.
                    delivery.deliver(valueProvider.produce())
                } catch (th: Exception) {
                    delivery.delegate.fail(th)
                }
            }
            23 -> {
                val scannerHolder = target as ScannerHolder
                val decodeCallback = argument as DecodeCallback
                (scannerHolder.barcodeView as com.journeyapps.barcodescanner.b).i(decodeCallback)
            }
            24 -> {
                Filter.a(target as Filter, argument as EthFilter)
            }
            else -> {
                // Every kind not matched above ends here, with target cast to a CompletableFuture
                // and argument to a Callable.
                Async.b(target as CompletableFuture<*>, argument as Callable<*>)
            }
        }
    }
}
