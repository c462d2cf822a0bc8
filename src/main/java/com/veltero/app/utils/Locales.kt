/*
 * Lists selectable app languages, each bound to a fixed Locale, except SYSTEM, which has none.
 */
package com.veltero.app.utils

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonIgnore
import java.util.Locale

@Keep
enum class Locales(val locale: Locale?) {
    /**
     * Jackson reads unknown names as SYSTEM when its default-value enum feature is enabled.
     */
    @JsonEnumDefaultValue
    SYSTEM(null),
    ENGLISH(Locale("en", "US")),
    RUSSIAN(Locale("ru", "RU"));

    /**
     * Names the language in itself, so RUSSIAN shows in Russian, and is null for SYSTEM.
     */
    @get:JsonIgnore
    val title: String?
        get() = locale?.getDisplayLanguage(locale)
}
