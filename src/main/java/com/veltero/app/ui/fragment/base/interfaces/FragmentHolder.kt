/*
 * Gives the fragment as a property and as a getter, each defaulting to the other, so an
 * implementer must override one of them; JvmName keeps their JVM names apart. hasBackstack has no
 * default.
 */
package com.veltero.app.ui.fragment.base.interfaces

import androidx.fragment.app.Fragment
import com.veltero.app.ui.activity.base.interfaces.ActivityHolder

interface FragmentHolder : ActivityHolder {
    // property and getter forms, as in ActivityHolder
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("fragmentProperty")
    val fragment: Fragment get() = getFragment()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fragmentFunction")
    fun getFragment(): Fragment = fragment

    fun hasBackstack(): Boolean
}
