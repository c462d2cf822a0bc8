/*
 * Wraps a string-keyed map of SunSwapTokenData with a total count, a maximum page number, and an
 * error number and message.
 */
package com.veltero.app.network.entity.tokeninfo

import com.veltero.app.network.BaseNetworkEntity
import java.util.HashMap

data class SunswapTokenResponse(
        val data: HashMap<String, SunSwapTokenData>,
        val total_num: Int,
        val max_page_no: Int,
        val err_no: Int,
        val err_msg: String

) : BaseNetworkEntity()
