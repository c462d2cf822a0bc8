/*
 * Implements several unrelated lookup and factory interfaces in one class, choosing each behavior
 * by the integer kind fixed at construction. Every override switches on kind and has a default
 * branch for any other value. The companion adds helpers that move a tab indicator between two
 * tabs and read a type's first type argument.
 */
package com.walletconnect

import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.api.BackendRule
import com.google.api.LaunchStage
import com.google.api.MetricDescriptor
import com.google.api.ResourceDescriptor
import com.google.protobuf.compiler.PluginProtos
import com.google.type.CalendarPeriod
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.security.KeyPairGenerator
import java.security.Provider
import java.security.Signature
import java.util.ArrayList
import java.util.TreeMap
import java.util.TreeSet
import javax.crypto.Cipher

open class SwitchFactory : EnumValueLookup, CryptoEngineFactory, DescriptorAssigner, EventLogger, ValueFactory,
    ObjectFactory {
    // Types other than 19, 20, 28 and 29 fall back to 18.
    constructor(type: Int, radius: Int) : this(
        when (type) {
            19 -> 19
            20 -> 20
            28 -> 28
            29 -> 29
            else -> 18
        }
    )

    /**
     * tag is ignored, and kind 7 takes the default branch of every override.
     */
    constructor(tag: Any?) : this(7)

    open fun setIndicatorBounds(
        layout: TabLayout,
        startTab: View?,
        endTab: View?,
        indicatorAnimationFraction: Float,
        indicator: Drawable
    ) {
        // A missing tab yields an empty RectF, so its edges count as 0. Only left and right follow
        // the fraction, while top and bottom keep the indicator's current values.
        val startRect = getTabRect(layout, startTab)
        val endRect = getTabRect(layout, endTab)
        indicator.setBounds(
            Interpolation.lerp(startRect.left.toInt(), indicatorAnimationFraction, endRect.left.toInt()),
            indicator.bounds.top,
            Interpolation.lerp(startRect.right.toInt(), indicatorAnimationFraction, endRect.right.toInt()),
            indicator.bounds.bottom
        )
    }
    companion object {
        @JvmField
        var defaultFactory: SwitchFactory? = null

        @JvmField
        var alternateFactory: SwitchFactory? = null

        /**
         * Returns the first type argument of a given [ParameterizedType]
         *
         * @param type type to get the first type argument from
         * @return the first type argument, or the upper bound of it when it is a wildcard
         */
        @JvmStatic
        fun getFirstTypeArgument(type: ParameterizedType): Type {
            val typeArguments = type.actualTypeArguments
            if (typeArguments.size <= 0) {
                throw IllegalArgumentException("Index 0 not in range [0," + typeArguments.size + ") for " + type)
            }
            val typeArg = typeArguments[0]
            // A wildcard is replaced by its first upper bound, so List<? extends Number> gives
            // Number and List<?> gives Object.
            return if (typeArg is WildcardType)
                typeArg.upperBounds[0]
            else
                typeArg
        }

        @JvmStatic
        fun getTabRect(tabLayout: TabLayout, tab: View?): RectF {
            if (tab == null) return RectF()
            // The tab's own bounds are used when w2 is true or the tab is not a VisibilityOwner.
            return if (tabLayout.w2 || tab !is VisibilityOwner) {
                RectF(tab.left.toFloat(), tab.top.toFloat(), tab.right.toFloat(), tab.bottom.toFloat())
            } else {
                val width = tab.contentWidth
                val height = tab.contentHeight
                val mininalWidth =
                    BigDecimalUtils.dpToPx(tab.context, 24).toInt()
                val tabWidth = if (width < mininalWidth) mininalWidth else width
                val left = (tab.left + tab.right) / 2
                val top = (tab.top + tab.bottom) / 2
                RectF(
                    (left - tabWidth / 2).toFloat(),
                    (top - height / 2).toFloat(),
                    (left + tabWidth / 2).toFloat(),
                    (top + height / 2).toFloat()
                )
            }
        }
    }

    /**
     * Kind 12 builds a Cipher, 13 a KeyPairGenerator and any other kind a Signature. Without a
     * provider, the registered providers are searched.
     */
    final override fun newCryptoInstance(transformation: String, provider: Provider?): Any {
        return when (this.kind) {
            12 -> provider?.let { Cipher.getInstance(transformation, it) }
                ?: Cipher.getInstance(transformation)
            13 -> provider?.let { KeyPairGenerator.getInstance(transformation, it) }
                ?: KeyPairGenerator.getInstance(transformation)
            else -> provider?.let { Signature.getInstance(transformation, it) }
                ?: Signature.getInstance(transformation)
        }
    }

    /**
     * The bundle is ignored, and the message is written only when debug logging is enabled for the
     * tag.
     */
    final override fun logSkippedEvent(caughtParameters: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Kinds 1, 4, 5, 6 and 25 pick their own enum and any other kind uses CalendarPeriod.
     * forNumber returns null for an undefined number.
     */
    final override fun findValueByNumber(number: Int): NumberedEnumValue? {
        return when (this.kind) {
            1 -> BackendRule.PathTranslation.forNumber(number)
            4 -> LaunchStage.forNumber(number)
            5 -> MetricDescriptor.ValueType.forNumber(number)
            6 -> ResourceDescriptor.History.forNumber(number)
            25 -> PluginProtos.CodeGeneratorResponse.Feature.forNumber(number)
            else -> CalendarPeriod.forNumber(number)
        }
    }

    /**
     * Stores param in one of three static holders chosen by kind, replacing any earlier value.
     */
    final override fun writeTo(param: com.google.protobuf.e) {
        when (this.kind) {
            2 -> ProtoDescriptorStore.descriptor = param
            3 -> ProtoDescriptorCache.descriptor = param
            else -> ProtoDescriptorRef.descriptor = param
        }
    }

    /**
     * TreeSet and TreeMap need comparable keys and throw on insertion otherwise.
     */
    final override fun newCollection(): Any {
        return when (this.kind) {
            21 -> TreeSet<Any>()
            22 -> ArrayList<Any>()
            else -> TreeMap<Any, Any>()
        }
    }


    /**
     * Kind 24 takes the default branch of every override.
     */
    constructor() : this(24)
    constructor(type: Int) : super() {
        this.kind = type
    }

    /**
     * Every constructor ends in the Int constructor, whose body overwrites this 0 with the chosen
     * type.
     */
    @JvmField
    var kind: Int = 0
}
