/*
 * Models each kind of row in a wallet's transaction history as one subtype of a sealed type, so
 * code that branches on a row can use an exhaustive when. Each subtype overrides the shared
 * identity fields it uses and adds its own display texts as StringResource values, plus pending
 * and cancelled flags. Most subtypes also have a secondary constructor that turns formatted date
 * text into a day label through dayOf and maps builder-style names onto the positional value
 * fields. Several subtypes pair these stored texts with showBalance-aware accessors that swap the
 * amount and network for a masked resource.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history

import androidx.annotation.Keep

import com.veltero.app.bindings.ImageHolder
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.veltero.wallet.R
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.StringResource

@Keep
sealed class HistoryTransaction {
    /**
     * Every subtype requires id in its primary constructor, so the empty default here is never
     * what a row reports.
     */
    open val id: String = ""
    /**
     * hash stays nullable in all subtypes, and the secondary constructors pass it through
     * unchanged, null included.
     */
    open val hash: String? = null
    /**
     * In the secondary constructors, date comes from dayOf. A null formatted text gives a null
     * date; any other text becomes the argument of a format resource.
     */
    open val date: StringResource? = null
    /**
     * time is the raw Long that the secondary constructors receive as timestamp, kept separate
     * from the formatted date. Every subtype overrides it, so the 0 default is never reported.
     */
    open val time: Long = 0

    open val networkCode: String = ""
    /**
     * Cancel and SpeedUp do not override tokenCode, so on those rows it reads as the empty-string
     * default.
     */
    open val tokenCode: String = ""

    /**
     * The secondary constructor puts label, amount, comment and network into name, value1, value2
     * and value3, so value1 and value3 are the masked pair. isReverse goes to add, and the
     * optional networks text goes to networkCode2.
     */
    @Keep
    data class Action(
        override val id: String,
        override val hash: String?,
        override val date: StringResource?,
        override val time: Long,
        override val networkCode: String,
        override val tokenCode: String,
        val tokenImgUrl: String?,
        val operationIcon: ImageHolder?,
        val name: StringResource?,
        val value1: StringResource?,
        val value2: StringResource?,
        val value3: StringResource?,
        val add: Boolean,
        val inProgress: Boolean,
        val isCancelled: Boolean,
        val networkCode2: String? = null
    ) : HistoryTransaction() {

        /** A row as the history builder names its parts: the amount and the network are hidden with the balance. */
        constructor(
            id: String, hash: String?, formattedDate: String?, timestamp: Long, networkCode: String, tokenCode: String,
            icon: String?, image: ImageHolder?, label: StringResource?, amount: StringResource?, comment: StringResource?,
            network: StringResource?, isReverse: Boolean, isPending: Boolean, isError: Boolean, networks: String? = null,
        ) : this(id, hash, dayOf(formattedDate), timestamp, networkCode, tokenCode, icon, image, label, amount, comment,
            network, isReverse, isPending, isError, networks)

        /**
         * This shares its name with the generated getter getValue1() but takes a Boolean, so the
         * JVM signatures differ and both can exist side by side.
         */
        @JsonIgnore
        fun getValue1(showBalance: Boolean): StringResource? {
            // A null value1 stays null whatever showBalance is. A non-null value1 is replaced by a
            // new hide_balance_value resource only when showBalance is false; for example, an
            // amount text with showBalance false returns the mask, and with true returns value1
            // itself.
            return this.value1?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
        }

        @JsonIgnore
        fun getValue3(showBalance: Boolean): StringResource? {
            // This applies the same rule to value3, which holds the network text.
            return this.value3?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
        }
        /**
         * isEmoji has no parameter and an is-prefix, so without JsonIgnore Jackson would treat it
         * as a boolean property. It is true only when operationIcon is non-null and its icon
         * equals the emoji literal exactly; a null holder gives false.
         */
        @JsonIgnore
        fun isEmoji(): Boolean = operationIcon?.icon == "💼"
    }

    /**
     * The secondary constructor maps isPending to inProgress and icon to iconUrl. It maps label,
     * amount, comment and network to value1 through value4, and isError to isCancelled.
     */
    @Keep
    data class In(
        override val id: String,
        override val hash: String?,
        override val date: StringResource?,
        override val time: Long,
        override val networkCode: String,
        override val tokenCode: String,
        val inProgress: Boolean,
        val iconUrl: String?,
        val value1: StringResource?,
        val value2: StringResource?,
        val value3: StringResource?,
        val value4: StringResource?,
        val isCancelled: Boolean
    ) : HistoryTransaction() {

        /** A row as the history builder names its parts: the amount and the network are hidden with the balance. */
        constructor(
            id: String, hash: String?, formattedDate: String?, timestamp: Long, networkCode: String, tokenCode: String,
            icon: String?, label: StringResource?, amount: StringResource?, comment: StringResource?,
            network: StringResource?, isPending: Boolean, isError: Boolean,
        ) : this(id, hash, dayOf(formattedDate), timestamp, networkCode, tokenCode, isPending, icon, label, amount,
            comment, network, isError)

        @JsonIgnore
        fun getValue2(showBalance: Boolean): StringResource? {
            // value2 holds the amount in the constructor's order. It is masked only when it is
            // non-null and showBalance is false.
            return this.value2?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
        }

        @JsonIgnore
        fun getValue4(showBalance: Boolean): StringResource? {
            // value4 holds the network text and follows the same null and showBalance rule as
            // value2.
            return this.value4?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
        }
    }

    /**
     * Out has the same fields, order and constructor mapping as In. Keeping it a separate type
     * lets a when tell the two directions apart while they share the masking rules.
     */
    @Keep
    data class Out(
        override val id: String,
        override val hash: String?,
        override val date: StringResource?,
        override val time: Long,
        override val networkCode: String,
        override val tokenCode: String,
        val inProgress: Boolean,
        val iconUrl: String?,
        val value1: StringResource?,
        val value2: StringResource?,
        val value3: StringResource?,
        val value4: StringResource?,
        val isCancelled: Boolean
    ) : HistoryTransaction() {

        /** A row as the history builder names its parts: the amount and the network are hidden with the balance. */
        constructor(
            id: String, hash: String?, formattedDate: String?, timestamp: Long, networkCode: String, tokenCode: String,
            icon: String?, label: StringResource?, amount: StringResource?, comment: StringResource?,
            network: StringResource?, isPending: Boolean, isError: Boolean,
        ) : this(id, hash, dayOf(formattedDate), timestamp, networkCode, tokenCode, isPending, icon, label, amount,
            comment, network, isError)

        @JsonIgnore
        fun getValue2(showBalance: Boolean): StringResource? {
            // This masks value2, the amount, only when it is present and balances are hidden.
            return this.value2?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
        }

        @JsonIgnore
        fun getValue4(showBalance: Boolean): StringResource? {
            // This masks value4, the network, under the same rule.
            return this.value4?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
        }
    }

    /**
     * The secondary constructor maps icon and swapIcon to iconUrl1 and iconUrl2, and label,
     * amount, swapAssets and network to value1 through value4. It maps image to operationIcon,
     * which here is an Int rather than Action's ImageHolder.
     */
    @Keep
    data class Swap(
        override val id: String,
        override val hash: String?,
        override val date: StringResource?,
        override val time: Long,
        override val networkCode: String,
        override val tokenCode: String,
        val iconUrl1: String?,
        val iconUrl2: String?,
        val value1: StringResource?,
        val value2: StringResource?,
        val value3: StringResource?,
        val value4: StringResource?,
        val operationIcon: Int?,
        val inProgress: Boolean,
        val isCancelled: Boolean,
    ) : HistoryTransaction() {

        /** A row as the history builder names its parts: the amount and the network are hidden with the balance. */
        constructor(
            id: String, hash: String?, formattedDate: String?, timestamp: Long, networkCode: String, tokenCode: String,
            icon: String?, swapIcon: String?, label: StringResource?, amount: StringResource?, swapAssets: StringResource?,
            network: StringResource?, image: Int?, isPending: Boolean, isError: Boolean,
        ) : this(id, hash, dayOf(formattedDate), timestamp, networkCode, tokenCode, icon, swapIcon, label, amount,
            swapAssets, network, image, isPending, isError)
        @JsonIgnore
        fun getValue2(showBalance: Boolean): StringResource? {
            // value2 is the amount, masked when present and showBalance is false.
            return this.value2?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
        }

        @JsonIgnore
        fun getValue4(showBalance: Boolean): StringResource? {
            // value4 is the network text, masked under the same rule.
            return this.value4?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
        }
    }

    /**
     * Employer can only be built through its primary constructor, so callers supply date as a
     * ready StringResource. It has no showBalance accessors, and it keeps amountInWei as a
     * nullable String.
     */
    @Keep
    data class Employer(
        override val id: String,
        override val hash: String?,
        override val date: StringResource?,
        override val time: Long,
        override val networkCode: String,
        override val tokenCode: String,

        val payType: PayType,
        val amountInWei: String?,
        val tokenImgUrl: String?,
        val tokenAddress: String,

        val operationIcon: ImageHolder?,
        val name: StringResource?,

        val value1: StringResource?,
        val value2: StringResource?,
        val value3: StringResource?
    ) : HistoryTransaction()

    /**
     * Approve's secondary constructor keeps the positional order. Its parameters land in iconUrl,
     * value1 through value4, inProgress and isCancelled in turn.
     */
    @Keep
    data class Approve(
        override val id: String,
        override val hash: String?,
        override val date: StringResource?,
        override val time: Long,
        override val networkCode: String,
        override val tokenCode: String,

        val iconUrl: String?,
            val value1: StringResource?,
            val value2: StringResource?,
            val value3: StringResource?,
            val value4: StringResource?,

            val inProgress: Boolean,
            val isCancelled: Boolean,
            ) : HistoryTransaction() {

            /** A row as the history builder names its parts: the amount and the network are hidden with the balance. */
            constructor(
                id: String, hash: String?, formattedDate: String?, timestamp: Long, networkCode: String, tokenCode: String,
                icon: String?, label: StringResource?, amount: StringResource?, comment: StringResource?,
                network: StringResource?, isPending: Boolean, isError: Boolean,
            ) : this(id, hash, dayOf(formattedDate), timestamp, networkCode, tokenCode, icon, label, amount, comment,
                network, isPending, isError)
            @JsonIgnore
            fun getValue2(showBalance: Boolean): StringResource? {
                // value2 is the amount, masked only when non-null and showBalance is false.
                return this.value2?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
            }

            @JsonIgnore
            fun getValue4(showBalance: Boolean): StringResource? {
                // value4 is the network text, masked under the same rule.
                return this.value4?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
            }
        }

    /**
     * Cancel carries no tokenCode and no value texts, only an Int image, a label and two flags, so
     * it has nothing for showBalance to mask.
     */
    @Keep
    data class Cancel(
        override val id: String,
        override val hash: String?,
        override val date: StringResource?,
        override val time: Long,
        override val networkCode: String,

        val operationIcon: Int?,
        val name: StringResource?,
        val inProgress: Boolean,
        val isCancelled: Boolean,
        ) : HistoryTransaction() {

        /** A row as the history builder names its parts. */
        constructor(
            id: String, hash: String?, formattedDate: String?, timestamp: Long, networkCode: String,
            image: Int?, label: StringResource?, isPending: Boolean, isError: Boolean,
        ) : this(id, hash, dayOf(formattedDate), timestamp, networkCode, image, label, isPending, isError)
    }

        /**
         * SpeedUp has the same shape and constructor mapping as Cancel. As its own subtype, it can
         * be told apart from Cancel in a when.
         */
        @Keep
        data class SpeedUp(
            override val id: String,
            override val hash: String?,
            override val date: StringResource?,
            override val time: Long,
            override val networkCode: String,

            val operationIcon: Int?,
            val name: StringResource?,
            val inProgress: Boolean,
            val isCancelled: Boolean,
            ) : HistoryTransaction() {

            /** A row as the history builder names its parts. */
            constructor(
                id: String, hash: String?, formattedDate: String?, timestamp: Long, networkCode: String,
                image: Int?, label: StringResource?, isPending: Boolean, isError: Boolean,
            ) : this(id, hash, dayOf(formattedDate), timestamp, networkCode, image, label, isPending, isError)
        }

        }

/** The day label of a history row from its formatted date. */
private fun dayOf(formattedDate: String?): StringResource? = formattedDate?.let { StringResource(R.string.s, it) }
