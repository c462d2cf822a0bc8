package com.veltero.app.ui.activity.base.interfaces

import kotlin.reflect.KClass

/**
 * What an activity was started with (see ActivityOperationsHolder.changeActivity): the navigation
 * graph, its start destination and a value, kept in the starting intent. Fragments give their
 * host's.
 */
interface ActivityExtraHolder : ActivityHolder, ExtraValueHolder {

    // property and getter forms, as in ActivityHolder
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("navGraphProperty")
    val navGraph: Int? get() = getNavGraph()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("navGraphFunction")
    fun getNavGraph(): Int? = activityContext.intent?.getIntExtra(EXTRA_NAV_GRAPH, 0)?.takeIf { it != 0 }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("startDestinationProperty")
    val startDestination: Int? get() = getStartDestination()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("startDestinationFunction")
    fun getStartDestination(): Int? = activityContext.intent?.getIntExtra(EXTRA_START_DESTINATION, 0)?.takeIf { it != 0 }

    override fun getExtraValue(valueType: KClass<*>): Any? =
        activityContext.intent?.getStringExtra(DATA_VALUE)?.let { activityContext.objectMapper.readValue(it, valueType.javaObjectType) }

    override fun setExtraValue(value: Any?) {
        activityContext.intent?.putExtra(DATA_VALUE, value?.let { activityContext.objectMapper.writeValueAsString(it) })
    }

    companion object {
        const val EXTRA_NAV_GRAPH = "EXTRA_NAV_GRAPH"
        const val EXTRA_START_DESTINATION = "EXTRA_START_DESTINATION"
        const val DATA_VALUE = "DATA_VALUE"
    }
}
