/*
 * Multi-purpose mapper that implements several single-method interfaces and picks its behaviour by
 * the kind given at construction. Each method casts its argument to the type its kind expects, so
 * pairing a kind with the wrong input fails with a ClassCastException. test, apply, read, areSame
 * and statusCode are switched independently; read, areSame and statusCode each have a single
 * branch.
 */
package com.walletconnect

import android.util.JsonReader
import org.web3j.protocol.core.DefaultBlockParameterNumber
import org.web3j.protocol.core.Request
import org.web3j.protocol.core.methods.response.EthBlock
import org.web3j.protocol.core.methods.response.EthTransaction
import org.web3j.protocol.rx.JsonRpc2_0Rx
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger

class RpcResultMapper(@JvmField val kind: Int) :
    ValueTransform,
    ValueTest,
    PairTest,
    JsonObjectReader,
    StatusProvider,
    ValueFunction {

    override fun test(otherOp: Any?): Boolean = when (kind) {
        5 -> (otherOp as ChannelEvent) is ChannelMessageEvent
        6 -> (otherOp as FetchResult) is FetchSuccess
        else -> JsonRpc2_0Rx.a(otherOp as EthTransaction)
    }

    override fun apply(self: Any?): Any? = when (kind) {
        21 -> DefaultBlockParameterNumber(self as BigInteger)
        20 -> JsonRpc2_0Rx.h(self as EthTransaction)
        in 16..18 -> JsonRpc2_0Rx.j(self as EthBlock)
        15 -> JsonRpc2_0Rx.j(self as EthBlock)
        // Reduces timed lifecycle states. Any destroyed entry yields destroyed, and with no
        // stopped entries the result is active. Otherwise the stopped entries are ordered by
        // TimedComparator(24) and the last one's value is returned. For example, [stopped A,
        // stopped B] with B ordered last yields B.
        12 -> {
            val states = self as List<Timed<LifecycleState>>
            when {
                states.any { it.value() == DestroyedState.instance } -> DestroyedState.instance
                states.none { it.value() is StoppedState } -> ActiveState.instance
                // Latest stopped state after ordering by the comparator
                else -> states.filter { it.value() is StoppedState }
                    .sortedWith(TimedComparator(24))
                    .last()
                    .value()
            }
        }
        11 -> (self as Array<*>).map { it as Timed<LifecycleState> }
        10 -> (self as WrappedRecord).value
        9 -> (self as WrappedEntry).value
        8 -> (self as WrappedItem).value
        7 -> (self as FetchSuccess).value
        // Encodes the event into an in-memory stream. An IOException during encoding still returns
        // whatever bytes were written before it, possibly none.
        4 -> {
            val event = self as EncodableEvent
            val stream = ByteArrayOutputStream()
            try {
                EventEncoding.encoder.encode(stream, event)
            } catch (e: IOException) {
            }
            stream.toByteArray()
        }
        2 -> CrashReportJson.encoder.encode(self as CrashReport).toByteArray(Charsets.UTF_8)
        else -> (self as Request<*, *>).flowable()
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Any? = when (kind) {
        else -> CrashReportJson.parse(reader)
    }

    override fun areSame(otherOp: Any?, selfOp: Any?): Boolean = when (kind) {
        else -> CommonUtils.isSameState(otherOp as LifecycleState, selfOp as LifecycleState)
    }

    override fun statusCode(e: StatusRequest): Any = when (kind) {
        else -> 403
    }

}
