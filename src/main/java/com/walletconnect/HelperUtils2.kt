/*
 * Groups stateless inline helpers that each run a fixed short sequence of calls. They append to
 * string builders, register entries on a configurable provider, and combine integers through one
 * of two mixer objects. Others wrap a flow collector in a tagged collector before collecting, or
 * start unary gRPC calls with a wallet stub's call options. No state is kept between calls; each
 * helper works only on its arguments. Being inline, each body is copied into its caller, so
 * suspending helpers suspend the calling coroutine directly.
 */
package com.walletconnect

import io.grpc.stub.ClientCalls
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.tron.trident.api.GrpcAPI
import org.tron.trident.api.WalletGrpc
import org.tron.trident.proto.Response

// Shared helpers for string building, provider registration, hashing, flow collection and gRPC calls.
object HelperUtils2 {
    /**
     * Values go to a PayrollDetailsCollector built from the collector and tag, not straight to the
     * collector, and the call suspends until the flow completes.
     */
    suspend inline fun <T> collectAndTag(collector: FlowCollector<T>, tag: Int, flow: Flow<T>): Unit =
        flow.collect(PayrollDetailsCollector(collector, tag))
    /**
     * The provider receives the builder's whole contents after the append, so earlier text in sb
     * is part of the value: sb "AB" with text "C" registers "ABC" under key. The returned builder
     * is a new one holding only start.
     */
    inline fun appendAndAddAlgorithm(
        sb: StringBuilder, text: String, provider: ConfigurableProvider, key: String, start: String
    ): StringBuilder {
        sb.append(text)
        provider.addAlgorithm(key, sb.toString())
        return StringBuilder().append(start)
    }
    /**
     * a and b are summed with wrapping Int arithmetic before mixing; d is added to the mixed
     * result afterwards.
     */
    inline fun combineHashTwo(a: Int, b: Int, c: Int, d: Int): Int {
        return HashMixerA.mix(a + b, c) + d
    }

    /**
     * Values of any type T are handed to a SwitchingFlowCollector that targets a collector of
     * Response2.
     */
    suspend inline fun <T> collectAndWrap(collector: FlowCollector<Response2>, tag: Int, flow: Flow<T>): Unit =
        flow.collect(SwitchingFlowCollector(collector, tag))
    inline fun scaleAndAdd(a: Int, b: Int, c: Int, offset: Int): Int {
        // Multiplication happens before the truncating division, e.g. 7, 3, 2, 1 gives 21 / 2 =
        // 10, plus 1 = 11. A zero c throws ArithmeticException, and a * b can overflow before
        // dividing.
        return a * b / c + offset
    }

    /**
     * Uses HashMixerB where combineHashTwo uses HashMixerA, and sums three inputs before mixing.
     */
    inline fun combineHashThree(a: Int, b: Int, c: Int, d: Int, e: Int): Int {
        return HashMixerB.mix(a + b + c, d) + e
    }
    /**
     * Map hashCode depends only on the entries, so equal maps give equal results: hashCode 5,
     * offset 2, factor 3 gives 21.
     */
    inline fun Map<*, *>.mapHashMix(offset: Int, factor: Int): Int =
        (hashCode() + offset) * factor
    /**
     * The call is created on the given channel with only the stub's call options, and the returned
     * future completes with the single response or fails with the call's error.
     */
    inline fun <T> callUnaryFuture(
        stub: WalletGrpc.WalletFutureStub,
        channel: Channel,
        method: MethodDescriptor<GrpcAPI.BytesMessage, T>,
        req: GrpcAPI.BytesMessage
    ): FutureCallResult = ClientCalls.futureUnaryCall(channel.newCall(method, stub.callOptions), req)

    /**
     * Throws IndexOutOfBoundsException when offset is negative or not below the number of message
     * types.
     */
    inline fun getDescriptorField(offset: Int): Any? =
        Response.getDescriptor().messageTypes[offset]
    suspend inline fun <T> collectAndMark(collector: FlowCollector<PayMerchant>, tag: Int, flow: Flow<T>): Unit =
        flow.collect(PayMerchantFieldMapper(collector, tag))
    inline fun buildStringWithInt(
        approxLen: Int, prefix: String, num: Int
    ): String {
        // approxLen only sets the initial capacity and never limits length; prefix "id=" and 42
        // give "id=42". A negative approxLen throws NegativeArraySizeException.
        return StringBuilder(approxLen)
            .append(prefix)
            .append(num)
            .toString()
    }


    inline fun newStringChecked(sz: Int, s: String, n: String): String {
        // The result is exactly s; sz only sizes the builder.
        return StringBuilder(sz).append(s).toString()
    }
    inline fun Asn1Collection.appendSizeAndBuild(out: StringBuilder): String {
        // out is changed in place, so the returned string includes everything already in it plus
        // the size.
        out.append(this.size())
        return out.toString()
    }
    /**
     * Uses the receiver's runtime class, so a subclass instance yields the subclass's binary name.
     */
    inline fun Keyed.appendClassName(prefix: String): String =
        prefix + this::class.java.name
    inline fun buildWithLong(
        initial: String, value: Long, suffix: String
    ): String {
        // "n=", 5L and ";" give "n=5;".
        return StringBuilder(initial).append(value).append(suffix).toString()
    }

    inline fun StringBuilder.appendLongAndBuild(value: Long, suffix: String): String {
        // The receiver keeps the appended text; the returned string is its full contents.
        append(value)
        append(suffix)
        return toString()
    }

    inline fun StringBuilder.appendListAndBuild(list: List<*>, suffix: String): String {
        // The list is appended through its toString, e.g. "[a, b]".
        append(list)
        append(suffix)
        return toString()
    }
    inline fun ConfigurableProvider.addAlgorithmAndConcat(
        key: String, value: String, prefix: String, suffix: String
    ): String {
        // The returned string is built only from prefix and suffix and does not depend on the
        // registration.
        this.addAlgorithm(key, value)
        return prefix + suffix
    }
    inline fun newBuilderWithLong(
        initial: String, value: Long, first: String, second: String
    ): StringBuilder {
        // Returns the builder itself, so the caller can keep appending.
        return StringBuilder(initial).append(value).append(first).append(second)
    }

    inline fun StringBuilder.appendAndAddAlgorithmReversed(
        text: String, provider: ConfigurableProvider, value: String, suffix: String
    ): StringBuilder {
        // Here the builder's full contents become the key and value is the fixed entry, the
        // reverse of appendAndAddAlgorithm; the receiver keeps the appended text and a new builder
        // holding suffix is returned.
        this.append(text)
        provider.addAlgorithm(this.toString(), value)
        return StringBuilder(suffix)
    }

    /**
     * The identifier becomes the last segment: name a.b with identifier c gives a.b.c.
     */
    inline fun childFqName(
        identifier: String, name: FqName, message: String
    ): FqName = name.child(Name.identifier(identifier))

    inline fun setTwoEntries(
        index1: Int,
        writer: KeyValueWriter,
        data1: String,
        index2: Int,
        data2: String
    ) {
        // index1 is written before index2.
        writer.put(index1, data1)
        writer.put(index2, data2)
    }

    inline fun putTwoEntries(
        value1: Int,
        savedInstanceState: HashMap<Any, Any>,
        connectionToken: String,
        value2: Int,
        definitionToken: String
    ) {
        // The tokens are the keys; if both tokens are equal, value2 replaces value1 because
        // HashMap.put overwrites.
        savedInstanceState.put(connectionToken, value1)
        savedInstanceState.put(definitionToken, value2)
    }
    inline fun StringBuilder.appendThreeValues(
        s1: String,
        l: Long,
        s2: String
    ) {
        // Returns nothing; the caller reads the result from the receiver.
        this.append(s1)
        this.append(l)
        this.append(s2)
    }

    inline fun StringBuilder.appendFourStrings(s1: String, s2: String, s3: String, s4: String) {
        this.append(s1)
        this.append(s2)
        this.append(s3)
        this.append(s4)
    }

    inline fun appendAndAddAlgorithmTwo(builder: StringBuilder, text: String, provider: ConfigurableProvider, key: String) {
        // Unlike appendAndAddAlgorithm, the same builder stays in use and no new one is returned.
        builder.append(text)
        provider.addAlgorithm(key, builder.toString())
    }

    inline fun HashSet<String>.addFourToSet(first: String, second: String, third: String, fourth: String) {
        // Duplicates are ignored, so the set grows by zero to four elements.
        add(first)
        add(second)
        add(third)
        add(fourth)
    }
    inline fun <T> callUnaryAsync(
        stub: WalletGrpc.WalletStub,
        channel: Channel,
        method: MethodDescriptor<GrpcAPI.BytesMessage, T>,
        req: GrpcAPI.BytesMessage, observer: StreamObserver<T>
    ) {
        // Returns at once; the response or error is delivered to observer.
        ClientCalls.asyncUnaryCall(channel.newCall(method, stub.callOptions), req, observer)
    }

    inline fun combineHashTwoMod(a: Int, b: Int, c: Int, d: Int): Int {
        // Same shape as combineHashTwo but with HashMixerB.
        return HashMixerB.mix(a + b, c) + d
    }

    inline fun combineHashThreeMod(a: Int, b: Int, c: Int, d: Int, e: Int): Int {
        // Same shape as combineHashThree but with HashMixerA.
        return HashMixerA.mix(a + b + c, d) + e
    }

}
