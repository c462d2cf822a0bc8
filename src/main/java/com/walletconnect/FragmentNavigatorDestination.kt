/*
 * Navigation destination that also carries a class name, filled from XML attributes during
 * inflation. Equality and hashing add className on top of the base destination's rules.
 */
package com.walletconnect

import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import android.content.Context
import android.util.AttributeSet
import com.veltero.wallet.R

class FragmentNavigatorDestination(
    navigator: Navigator<out FragmentNavigatorDestination>

) : NavDestination(navigator) {

    var className: String? = null

    override fun equals(other: Any?): Boolean {
        return other is FragmentNavigatorDestination && super.equals(other) && className == other.className
    }

    override fun hashCode(): Int {
        // The result is the base hash times 31 plus the className hash. A null className adds
        // nothing, so the result is just the base hash times 31.
        var result = super.hashCode() * 31
        if (className != null) {
            result += className.hashCode()
        }
        return result
    }

    override fun onInflate(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs)
        context.resources.obtainAttributes(attrs, R.styleable.FragmentNavigator).run {
            // Reads attribute index 0 of the FragmentNavigator styleable; if the attribute is
            // absent, className keeps its previous value.
            getString(0)?.let {
                className = it
            }
            // The typed array is recycled after the read and must not be touched afterwards.
            recycle()
        }
    }

    override fun toString(): String {
        val className = if (this.className == null) {
            "null"
        } else {
            this.className
        }
        return "${super.toString()} class=$className"
    }
}
