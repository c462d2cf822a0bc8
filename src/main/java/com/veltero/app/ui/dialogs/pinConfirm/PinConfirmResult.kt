/*
 * Result of a PIN confirmation: whether it succeeded, plus an optional string argument that
 * getData deserializes with the given ObjectMapper, returning null when absent.
 */
package com.veltero.app.ui.dialogs.pinConfirm

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.databind.ObjectMapper
import kotlin.reflect.KClass

@Keep
data class PinConfirmResult(
    val result: Boolean,
    val arg: String?,
) {

    @JsonIgnore
    fun <T : Any> getData(objectMapper: ObjectMapper, valueType: KClass<T>): T? =
        arg?.let { objectMapper.readValue(it, valueType.java) }

}
