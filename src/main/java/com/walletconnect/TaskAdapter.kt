/*
 * One class serves several callback interfaces. The constructor's kind selects what apply and
 * resolve do, and target is cast to whatever type that behaviour needs. apply encodes session
 * events to UTF-8 bytes, wraps a converter call as success or failure, maps records, or delegates
 * to JsonRpc2_0Rx.e. onDeferred stores a newly available Crashlytics native component in its
 * holder. resolve handles the result of enqueuing a crash report, releases a latch, or extracts a
 * registration id from a messaging response bundle.
 */
package com.walletconnect

import android.os.Bundle
import android.util.Log
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import org.web3j.protocol.rx.JsonRpc2_0Rx

class TaskAdapter(
    private val target: Any,
    private val kind: Int
) : DeferredConsumer, Transformer2, MapFunction, MapperFunction {

    /**
     * Any kind other than 4, 5 or 6 falls through to JsonRpc2_0Rx.e, which requires target to be a
     * JsonRpc2_0Rx and input to be a String.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            4 -> {
                val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(input as SessionEvent)
                Log.d("EventGDTLogger", "Session Event: $encoded")
                encoded.toByteArray(Charsets.UTF_8)
            }

            5 -> {
                val owner = target as ConverterOwner
                val payload = (input as ConversionInputValue).payload
                // Any Throwable from the converter is captured as ConversionFailure instead of
                // propagating, so the caller receives a result value in both cases.
                val result: ConversionResult = try {
                    ConversionSuccess(owner.converter.convert(payload))
                } catch (e: Throwable) {
                    ConversionFailure(e)
                }
                result
            }

            6 -> (target as RecordMapper).map(input as SourceRecord)
            else -> JsonRpc2_0Rx.e(target as JsonRpc2_0Rx, input as String)
        }
    }

    override fun onDeferred(provider: DeferredComponent?) {
        val holder = target as CrashlyticsNativeHolder

        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }

        // provider must be non-null, because a null provider throws before the holder is updated.
        holder.nativeComponent.set(provider!!.get() as CrashlyticsNativeComponent)
    }

    override fun resolve(task: TaskResult<*>): Any? {
        return when (kind) {
            // Returns true once the report is enqueued, even if deleting its file fails; a failed
            // task logs a warning and yields false.
            1 -> {
                val enqueued: Boolean
                if (task.isSuccessful()) {
                    val report = task.getResult() as ReportWithSessionId
                    val logger = CrashLogger.instance

                    logger.logDebug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId)
                    val reportFile = report.reportFile

                    if (reportFile.delete()) {
                        logger.logDebug("Deleted report file: " + reportFile.path)
                    } else {
                        logger.logWarning("Crashlytics could not delete report file: " + reportFile.path, null)
                    }
                    enqueued = true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException())
                    enqueued = false
                }
                enqueued
            }

            2 -> {
                val latch = target as CountDownLatch
                val executor: ExecutorService = ExecutorHolder.executor

                // Counting down lets a thread waiting on this latch proceed; this branch's result
                // is null.
                latch.countDown()
                null
            }

            else -> {
                // A null bundle is treated as the service being unavailable.
                val bundle = task.getResultOrThrow() as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
                var result = bundle.getString("registration_id")

                // Without registration_id, an "unregistered" value is returned as the result.
                // Otherwise the error string chooses the exception, with RST mapped to
                // INSTANCE_ID_RESET and a missing error to SERVICE_NOT_AVAILABLE.
                if (result == null) {
                    result = bundle.getString("unregistered")
                    if (result != null) {
                        return result
                    }

                    val error = bundle.getString("error")

                    if ("RST" == error) {
                        throw IOException("INSTANCE_ID_RESET")
                    }

                    if (error != null) {
                        throw IOException(error)
                    } else {
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                } else {
                    result
                }
            }
        }
    }
}
