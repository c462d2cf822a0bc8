package com.veltero.app.ui.activity.base.interfaces

import android.content.Intent
import kotlin.reflect.KClass

interface ActivityOperationsHolder : ActivityHolder {

    fun changeActivity(intent: Intent)

    /**
     * Starts [startActivity] at [selectedItem] of the graph [navHost] with [extra] (read back
     * through ActivityExtraHolder); [flags] are intent flags.
     */
    fun changeActivity(startActivity: KClass<*>?, navHost: Int?, selectedItem: Int?, extra: Any?, flags: Int?) {
        val intent = Intent(activityContext, (startActivity ?: activityContext::class).java)
        navHost?.let { intent.putExtra(ActivityExtraHolder.EXTRA_NAV_GRAPH, it) }
        selectedItem?.let { intent.putExtra(ActivityExtraHolder.EXTRA_START_DESTINATION, it) }
        extra?.let { intent.putExtra(ActivityExtraHolder.DATA_VALUE, activityContext.objectMapper.writeValueAsString(it)) }
        flags?.let { intent.addFlags(it) }
        changeActivity(intent)
    }

    fun finishActivity()
}
