/*
 * Holds shared view helpers and a bulk visibility setter. helper is created eagerly, and impl is
 * created once by reflection when the companion loads. setViewsVisibility applies one visibility
 * value to every view in the list.
 */
package com.walletconnect

import android.view.View

abstract class ViewVisibility {
    companion object {
        @JvmField
        val helper = ViewHelperDefault()

        // Null when the implementation cannot be instantiated.
        @JvmField
        val impl: ViewHelper? = try { ViewHelperImpl::class.java.getDeclaredConstructor().newInstance() } catch (e: Exception) {
            null
        }

        @JvmStatic
        fun setViewsVisibility(visibility: Int, views: ArrayList<View>) {
            views.forEach { it.visibility = visibility }
        }
    }
}
