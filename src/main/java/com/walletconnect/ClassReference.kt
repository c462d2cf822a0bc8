/*
 * Wraps a Java class as a class-based declaration container without Kotlin reflection: reading
 * members always throws, and two references are equal exactly when they wrap the same Java class.
 */
package com.walletconnect

import kotlin.jvm.KotlinReflectionNotSupportedError as ReflectionNotSupportedError
import kotlin.jvm.internal.ClassBasedDeclarationContainer as ClassBasedContainer
import kotlin.reflect.KCallable

class ClassReference(override val jClass: Class<*>, moduleName: String) : ClassBasedContainer {

    override val members: Collection<KCallable<*>>
        get() = throw ReflectionNotSupportedError()


    override fun equals(other: Any?): Boolean =
        other is ClassReference && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
