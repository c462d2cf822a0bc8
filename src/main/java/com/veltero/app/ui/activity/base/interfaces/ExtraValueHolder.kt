package com.veltero.app.ui.activity.base.interfaces

import kotlin.reflect.KClass

/** A value handed to a screen on opening it, kept as JSON (under DATA_VALUE). */
interface ExtraValueHolder {
    fun getExtraValue(valueType: KClass<*>): Any?

    fun setExtraValue(value: Any?)
}
