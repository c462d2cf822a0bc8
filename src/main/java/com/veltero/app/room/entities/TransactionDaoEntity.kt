/*
 * Stores one wallet transaction as a single Room row, with its network, token, gas-token and
 * amount details held in the row itself, and adds read-only values for display and status checks.
 * The getters and functions marked JsonIgnore are left out of Jackson serialization, so only the
 * constructor properties are serialized.
 */
package com.veltero.app.room.entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolType
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.formatDate

import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date
import com.walletconnect.formatAmount

/**
 * Each constructor property becomes a column, with id as the primary key; lists and object types
 * such as gasInfo need Room type converters to be stored.
 */
@Keep
@Entity
data class TransactionDaoEntity(
  @PrimaryKey
  val id: String,
  val hash: String?,
  val walletKey: String,
  val transactionAddress: String?,
  /**
   * Name type protocol
   */
  val typeProtocol: ProtocolType,
  /**
   * Name type transaction
   */
  val typeTransaction: TransactionType,
  val typeEth: String?,
  val createTime: Long,
  val updateTime: Long,
  val lastStatus: TransactionStatus,
  val approve:Boolean = false,
  val networkRpcs:List<String>,
  val networkName:String,
  val networkCode:String,
  val networkExplorer:String,
  val networkIcon:String,
  val networkChainId:Long?,
  val tokenName:String,
  val tokenCode:String,
  val tokenIcon:String,
  val tokenAddress:String,
  val tokenPrice: BigDecimal?,
  val tokenGasName:String,
  val tokenGasCode:String,
  val tokenGasPrice: BigDecimal?,
  val tokenGasIcon:String,
  val tokenGasAddress:String,
  val amount: BigDecimal,
  val amountInWei: BigInteger?,
  val gasInfo: GasInfo,
  val transactionData:List<TransactionDataTo>,

  ) {

    /**
     * Has no backing field, so the amount is formatted again with tokenPrice and a scale of 2 on
     * every read.
     */
    @get:JsonIgnore
    val amountScale:String
        get()=amount.formatAmount(tokenPrice, 2)

    /**
     * Produces a 24-hour day.month.year hours:minutes string on each access.
     */
    @get:JsonIgnore
    val normalizeDate:String
        get(){
            // createTime is read as epoch milliseconds.
            return formatDate(Date(createTime),"dd.MM.yyyy HH:mm")
        }


    /**
     * Statuses other than SUCCESS and FAILED make both isComplete and isError false.
     */
    @JsonIgnore
    fun isComplete() = lastStatus == TransactionStatus.SUCCESS

    @JsonIgnore
    fun isError() = lastStatus == TransactionStatus.FAILED

    /**
     * Stays false while lastStatus is any status other than SUCCESS or FAILED.
     */
    @JsonIgnore
    fun isFinal() = isComplete() || isError()
}
