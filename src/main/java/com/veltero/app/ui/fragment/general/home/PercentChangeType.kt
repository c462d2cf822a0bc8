package com.veltero.app.ui.fragment.general.home

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

@Keep
enum class PercentChangeType {
    // periodos para el cambio de porcentaje en las estadísticas de criptomonedas.
    HOUR, DAY, WEEK, DAYS_30, DAYS_60, DAYS_90,
    /**
     * Jackson maps unrecognized names here when READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is
     * enabled.
     */
    @JsonEnumDefaultValue
    UNKNOWN
}
