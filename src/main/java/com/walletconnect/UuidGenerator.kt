/*
 * Groups stateless helpers: integer arithmetic combiners, hash scaling, and string building into
 * fresh or caller-owned builders. It also covers random UUIDs, type-check throws, image tinting
 * and lookups in gRPC descriptors and metadata flags. No state is shared, so the calls can run in
 * any order.
 */
package com.walletconnect

import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.google.android.material.imageview.ShapeableImageView

import java.io.IOException
import java.util.UUID
import java.util.stream.Stream

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

import org.tron.trident.api.GrpcAPI

object UuidGenerator {
    /**
     * The sum a+b+c is reduced with d, and e is added afterwards. Int overflow wraps without
     * error.
     */
    fun sumReducedPlus(a: Int, b: Int, c: Int, d: Int, e: Int): Int =
        ModularReducer.reduce(a + b + c, d) + e

    /**
     * Example: a=2, b=3, c=4, d=5 gives (6+4)*5 = 50.
     */
    fun multiplyAddMultiply(a: Int, b: Int, c: Int, d: Int): Int =
        (a * b + c) * d

    /**
     * Only a goes through IntWrapper.wrap. The values b, c and d are added unchanged.
     */
    fun sumOfFourWrapped(a: Int, b: Int, c: Int, d: Int): Int =
        IntWrapper.wrap(a) + b + c + d

    /**
     * Integer division truncates first, so a=7, b=2, c=3, d=1 gives 3*3+1 = 10. A b of 0 throws
     * ArithmeticException.
     */
    fun divideMultiplyAdd(a: Int, b: Int, c: Int, d: Int): Int =
        a / b * c + d

    fun sumReduced(a: Int, b: Int, c: Int, d: Int): Int =
        IntReducer.reduce(a + b + c, d)

    fun multiplyAddLongs(a: Long, b: Long, c: Long, d: Long): Long =
        a * b + c + d

    /**
     * An Int's hashCode is its own value, so seed=1, initial=2, multiplier=3 gives 9.
     */
    fun hashMultiplyInt(seed: Int, initial: Int, multiplier: Int): Int =
        (seed + initial.hashCode()) * multiplier

    fun hashStringScaled(str: String, offset: Int, scale: Int): Int =
        (offset + str.hashCode()) * scale

    fun parseValue(s: String): ObjectIdentifier = ObjectIdentifier(s).intern()

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNREACHABLE_CODE")
    fun createPlaceholder(): ScanFailureException {
        // noImpl() always throws, so the return below is never reached
        kotlinx.coroutines.flow.noImpl()
        return ScanFailureException(0)
    }

    /**
     * The caller's builder is appended to, so the returned string includes whatever the builder
     * already held. A null message appends the text null.
     */
    fun appendExceptionMessage(exception: IOException, result: StringBuilder): String {
        result.append(exception.message)
        return result.toString()
    }

    /**
     * Each call returns a fresh random UUID in the 36-character hyphenated form.
     */
    fun randomUuid(label: String): String = UUID.randomUUID().toString()

    fun concatWithValue(prefix: String, obj: ObjectIdentifier, suffix: String): String {
        val sb = StringBuilder()
        sb.append(prefix)
        // The object is appended through its toString, so the output depends on that method.
        sb.append(obj)
        sb.append(suffix)
        return sb.toString()
    }

    fun concatWithFragment(prefix: String, fragment: Fragment, suffix: String): String {
        val sb = StringBuilder()
        sb.append(prefix)
        sb.append(fragment)
        sb.append(suffix)
        return sb.toString()
    }

    fun appendFormatted(obj: FormattedValue, format: Boolean, result: StringBuilder): String {
        // As in appendExceptionMessage, the result includes the builder's earlier contents.
        result.append(obj.format(format))
        return result.toString()
    }

    fun concatWithObject(prefix: String, obj: DisplayValue): String {
        val sb = StringBuilder()
        sb.append(prefix)
        sb.append(obj)
        return sb.toString()
    }

    fun concatFour(a: String, b: String, c: String, d: String): String {
        val sb = StringBuilder()
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
        return sb.toString()
    }

    fun sumMappedA(offset: Int, initial: Int, multiplier: Int, extra: Int): Int =
        IntMapper.map(offset) + initial + multiplier + extra

    fun sumMappedB(offset: Int, initial: Int, multiplier: Int, extra: Int): Int =
        IntRemapper.remap(offset) + initial + multiplier + extra

    /**
     * Throws ClassCastException on every call, whatever the argument.
     */
    fun throwCast(obj: UnsupportedType) {
        throw ClassCastException()
    }

    fun checkNullParcelable(value: Parcelable?) {
        // Passes only for null. Any non-null Parcelable throws.
        if (value != null) throw ClassCastException()
    }

    /**
     * A List's hashCode depends on its elements in order, so equal lists give equal results.
     */
    fun hashListScaled(list: List<*>, offset: Int, scale: Int): Int =
        (offset + list.hashCode()) * scale

    fun bindImageTint(sourceView: ShapeableImageView, colorRes: Int, targetView: ShapeableImageView, context: String) {
        // The colour is resolved with the source view's context but applied to the target view.
        ImageViewBinder.bind(targetView, context, ContextCompatUtils.resolveColor(sourceView.context, colorRes))
    }

    /**
     * The caller's builder is changed, and it keeps the appended text after return.
     */
    fun appendFour(result: StringBuilder, a: String, b: String, c: String, d: String): String {
        result.append(a)
        result.append(b)
        result.append(c)
        result.append(d)
        return result.toString()
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    fun buildConcatFive(a: String, b: String, c: String, d: String, e: String): StringBuilder {
        val sb = StringBuilder()
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
        sb.append(e)
        return sb
    }

    fun getGrpcDescriptorEntry(index: Int): Any? = GrpcAPI.getDescriptor().i().get(index)

    fun getBooleanFlag(flagsField: Flags.BooleanFlagField, label: Int, prefix: String): Boolean =
        flagsField.get(label)

    /**
     * The map is lazy, so FunctionSwitch runs only when a terminal operation consumes the returned
     * stream.
     */
    fun mapWithIndex(labels: Int, result: Stream<Any?>): Stream<Any?> =
        result.map(FunctionSwitch(labels))

    /**
     * Ints append as decimal digits, so ("a", 1, "b", 2, "c") builds a1b2c.
     */
    fun buildMixed(first: String, int1: Int, middle: String, int2: Int, last: String): StringBuilder {
        val sb = StringBuilder()
        sb.append(first)
        sb.append(int1)
        sb.append(middle)
        sb.append(int2)
        sb.append(last)
        return sb
    }
}
