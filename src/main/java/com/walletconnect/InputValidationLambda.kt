/*
 * Form checks that each answer whether a screen may proceed. The merchant check requires some
 * change from the saved merchant and an email that is empty or matches Android's email pattern.
 * The address check needs a known protocol, a state whose address is valid for it, no address
 * error and a balance token. The amount check needs a parsable amount that both the token balance
 * and the max cover.
 */
package com.walletconnect

import android.util.Patterns
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.views.AddressState
import java.math.BigDecimal

class InputValidationLambda {

    suspend fun validateMerchantEmail(merchant: PayMerchant?, telegram: String, email: String, emailNotifyEnabled: Boolean): Boolean {
        // Missing merchant values count as telegram "", email "" and notify true. So with a null
        // merchant and inputs "", "", true, the form is unchanged and the result is false.
        val unchanged = (merchant?.merchant?.telegram ?: "") == telegram && (merchant?.merchant?.email ?: "") == email && (merchant?.merchant?.emailNotifyEnabled ?: true) == emailNotifyEnabled

        if (email.isEmpty()) {
            // An empty email is allowed, so only whether something changed decides.
            return !unchanged
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return false
        }

        return !unchanged
    }

    suspend fun validateAddress(state: AddressState?, addressError: Boolean, balanceToken: BalanceTokenEntity?, type: ProtocolType?): Boolean {
        if (type == null || state == null || !state.addressValid(type) || addressError || balanceToken == null) return false
        return true
    }

    suspend fun validateAmount(balanceToken: BalanceTokenEntity?, amount: String, amountError: Boolean, max: BigDecimal): Boolean {
        if (amountError) return false
        // An amount that bigDecimal() cannot parse fails the check instead of throwing.
        val bigDecimal = amount.bigDecimal() ?: return false
        // A null token or null balance makes the comparison false rather than true, so the amount
        // is rejected.
        if (balanceToken?.tokenBalance?.covers(bigDecimal) == true && max.covers(bigDecimal)) return true
        return false
    }
}
