/*
 * Navigation destination that also carries an optional class name read from inflation attributes.
 * Equality and hashing extend the base destination's with that name, so two destinations that
 * differ only in class name are unequal.
 */
package com.walletconnect

import android.content.Context
import android.util.AttributeSet

public class ClassNameNavigator(argument: DestinationNavigator) :
    NavigationDestination(argument),
    FloatingDestination {
    @JvmField
    public var className : String? = null

    public override fun equals(other: Any?): Boolean
    {
        if ((other == null) || (other !is ClassNameNavigator))
        {
            return false
        }
        return (super.equals(other) && this.className == other.className)
    }

    public override fun hashCode(): Int
    {
        val result: Int = super.hashCode() * 31 + (this.className?.hashCode() ?: 0)
        return result
    }

    public override fun onInflate(context: Context, attrs: AttributeSet)
    {
        super.onInflate(context, attrs)

        // Optional class name attribute
        val a = context.resources.obtainAttributes(attrs, NavigationStyleables.classNameAttrs)
        // Index 0 is the only attribute requested; when it is absent, the existing className is
        // kept rather than cleared.
        val className = a.getString(0)
        className?.let { this.className = it }
        a.recycle()
    }
}
