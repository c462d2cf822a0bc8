package com.veltero.app.ui.fragment.general.wallet.main.history

import androidx.annotation.Keep

import com.veltero.app.bindings.ImageHolder
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.veltero.wallet.R
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.StringResource

/**
 * Every history row type extends this sealed class. Cancel and SpeedUp do not override tokenCode,
 * so they always report the empty default here.
 */
@Keep
sealed class HistoryTransaction {
    open val id: String = ""
    open val hash: String? = null
    open val date: StringResource? = null
    open val time: Long = 0

    open val networkCode: String = ""
    open val tokenCode: String = ""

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

        @JsonIgnore
        fun getValue1(showBalance: Boolean): StringResource? {
            // A null value1 stays null even when balances are hidden, so an absent field is never
            // replaced by the placeholder. Only value1 and value3 are masked in Action; value2 is
            // always shown as stored.
            return this.value1?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
        }

        @JsonIgnore
        fun getValue3(showBalance: Boolean): StringResource? {
            return this.value3?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
        }
        @JsonIgnore
        fun isEmoji(): Boolean = operationIcon?.getSrcUrl() == "💼"
    }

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

        @JsonIgnore
        fun getValue2(showBalance: Boolean): StringResource? {
            // In, Out, Swap and Approve mask the even-numbered values (value2, value4), unlike
            // Action, which masks value1 and value3.
            return this.value2?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
        }

        @JsonIgnore
        fun getValue4(showBalance: Boolean): StringResource? {
            return this.value4?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
        }
    }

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

        @JsonIgnore
        fun getValue2(showBalance: Boolean): StringResource? {
            return this.value2?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
        }

        @JsonIgnore
        fun getValue4(showBalance: Boolean): StringResource? {
            return this.value4?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
        }
    }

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
        @JsonIgnore
        fun getValue2(showBalance: Boolean): StringResource? {
            return this.value2?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
        }

        @JsonIgnore
        fun getValue4(showBalance: Boolean): StringResource? {
            return this.value4?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
        }
    }

    /**
     * Employer has no masking getters, so its values are shown even when balances are hidden.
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
            @JsonIgnore
            fun getValue2(showBalance: Boolean): StringResource? {
                return this.value2?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
            }

            @JsonIgnore
            fun getValue4(showBalance: Boolean): StringResource? {
                return this.value4?.let { if (!showBalance) StringResource(R.string.hide_balance_value) else it }
            }
        }

    /**
     * Cancel has no tokenCode parameter and inherits the empty default from the base class.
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
        ) : HistoryTransaction()

        /**
         * SpeedUp has the same fields as Cancel and also leaves tokenCode empty. The sealed type
         * alone is what tells the two apart.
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
            ) : HistoryTransaction()

        }
