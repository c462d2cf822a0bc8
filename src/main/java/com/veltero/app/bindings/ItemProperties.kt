package com.veltero.app.bindings

/** Reads the first non-null of the named getters of a list item (items of many types share the generic item layouts). */
internal object ItemProperties {
    fun first(item: Any, vararg getters: String): Any? = getters.firstNotNullOfOrNull { name ->
        runCatching { item.javaClass.getMethod(name).invoke(item) }.getOrNull()
    }
}
