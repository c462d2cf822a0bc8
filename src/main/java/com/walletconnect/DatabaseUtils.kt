/*
 * Collects many unrelated interface implementations in one class whose members mostly return their
 * input unchanged, return a constant or do nothing. The members with real logic are a reflective
 * rewrite of a view's visibility bits, a text-direction scan, a size clamp, and a decoder for a
 * two-integer sequence that accepts only input matching what its paired encoder w produces. Static
 * helpers bind SQLite arguments by type, cache navigator names, and reuse a per-database helper.
 * The companion caches the reflective field for all instances and holds eight named instances
 * built by the no-argument constructor.
 */
package com.walletconnect

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.InputFilter
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.paging.LoadType
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.math.BigInteger
import java.util.Arrays

/**
 * Implements thirteen interfaces; with no instance state, any of its instances behaves the same as
 * any other.
 */
public open class DatabaseUtils() :
    d95, ep6, n41, js0, qb1, uf8, kq9, b41, q41, na8, xc9, lr5, ki8 {

    /**
     * The mode argument is ignored, so this builds the same object as the no-argument constructor.
     */
    constructor(mode: Int) : this()

    open fun getFilters(filters: Array<InputFilter>): Array<InputFilter> {
        return filters
    }

    open fun getKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    open fun isEnabled(): Boolean {
        // Always reports disabled; setEnabled below does not change this.
        return false
    }

    open fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo): InputConnection? {
        return connection
    }

    open fun setAllCaps(allCaps: Boolean) {}

    open fun setEnabled(enabled: Boolean) {}

    /**
     * The field lookup runs at most once per process because of the shared flag; later calls reuse
     * the cached Field or do nothing if the lookup failed.
     */
    open fun setViewFlags(visibility: Int, view: View) {
        if (!view_flagsFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                view_flagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                // A missing field is only logged at info level; the flag below is still set, so
                // the lookup is never retried.
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            view_flagsFetched = true
        }
        val field = view_flagsField
        // With no field available, the view is left untouched and no error is raised.
        if (field != null) {
            try {
                // Example: stored flags 0x1C and visibility 0x8 give 0x1C and not 0xC = 0x10, then
                // 0x10 or 0x8 = 0x18. The visibility argument is not masked, so any bits it has
                // outside 0xc are also set.
                val flags = field.getInt(view)
                // Replace only the visibility bits (0xc) of the view flags
                view_flagsField!!.setInt(view, visibility or (flags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
                // Flags stay unchanged when the field cannot be written
            }
        }
    }

    open fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod? {
        return method
    }

    /**
     * Evaluates nq9.a and the cast of d1a.b.a() to f1a and discards both, then returns f1a.b.b()
     * cast to Long; a failed cast throws ClassCastException.
     */
    override fun a(): Any {
        nq9.a
        d1a.b.a() as f1a
        return f1a.b.b() as Long
    }

    override fun b(value: h58) {}

    override fun c(value: jt0) {}

    /**
     * The input must be an l87, or the cast throws. Its content is written into a new zb0 buffer
     * and returned inside a k87 together with j() and g(). The finally block closes the input even
     * when copying throws, so the result depends only on the copied buffer.
     */
    override fun convert(value: Any): Any {
        val body = value as l87
        try {
            val buffer = zb0()
            body.l().w(buffer)
            return k87(body.j(), body.g(), buffer)
        } finally {
            body.close()
        }
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Passes the configuration's five fields to ad3 in declaration order.
        return ad3(configuration.a, configuration.b, configuration.c, configuration.d, configuration.e)
    }

    override fun d(source: e85, flag: Boolean) {}

    /**
     * Accepts only input that decodes to exactly two elements, each in the range zero to order
     * minus one. A null order removes the upper bound. Any other element count falls through to
     * the malformed-signature error.
     */
    override fun e(order: BigInteger?, encoding: ByteArray): Array<BigInteger> {
        val sequence = e1.v(encoding) as h1
        if (sequence.size() == 2) {
            val r = (sequence.F(0) as r0).C()
            if (r.signum() < 0 || order != null && r >= order) {
                throw IllegalArgumentException("Value out of range")
            }
            val s = (sequence.F(1) as r0).C()
            if (s.signum() < 0 || order != null && s >= order) {
                throw IllegalArgumentException("Value out of range")
            }
            // Re-encodes the pair with w and compares bytes, so input that decodes to valid values
            // but differs from w's output is still rejected as malformed.
            if (Arrays.equals(w(order, r, s), encoding)) {
                return arrayOf(r, s)
            }
        }
        throw IllegalArgumentException("Malformed signature")
    }

    /**
     * Returns 1 for the first strong left-to-right character (directionality 0, 14 or 15), 0 for
     * the first strong right-to-left one (1, 2, 16 or 17), or 2 if none occurs in the first count
     * characters. Example: "12ab" gives 2 for each digit, then 1 at 'a', and the scan stops there.
     * A count of 0 returns 2. A count past the sequence length throws when that index is read.
     */
    override fun f(sequence: CharSequence, count: Int): Int {
        var result = 2
        var index = 0
        while (index < count && result == 2) {
            val directionality = Character.getDirectionality(sequence[index])
            xf8.a
            result =
                when (directionality.toInt()) {
                    0, 14, 15 -> 1
                    1, 2, 16, 17 -> 0
                    else -> 2
                }
            index++
        }
        return result
    }

    override fun flush() {}

    override fun g(value: Int) {}

    override fun h(size: Int): wc9 {
        // Clamps the size to the range 4096 to 1048576; for example 100 becomes 4096 and 2000000
        // becomes 1048576.
        val min = Math.min(1048576, Math.max(4096, size))
        return dt5(zb0(), min)
    }

    /**
     * On success returns the task's result as a nullable Bundle. Otherwise it throws IOException
     * with the task's error as the cause.
     */
    @Throws(IOException::class)
    override fun i(task: bf8): Any? {
        if (task.l()) {
            return task.h() as Bundle?
        }
        // Level 3 is Log.DEBUG, and 22 is the length of the "Error making request: " prefix, which
        // presizes the builder.
        if (Log.isLoggable("Rpc", 3)) {
            val error: Any? = task.g()
            val message = error.toString()
            Log.d("Rpc", StringBuilder(message.length + 22).append("Error making request: ").append(message).toString())
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.g())
    }

    override fun j(value: Int) {}

    override fun k(value: Int) {}

    override fun l() {}

    override fun m(value: vr1) {}

    override fun n(id: Int, value: Any?) {}

    override fun o(value: ss1) {}

    override fun p(value: String) {}

    override fun q(builder: tl3) {
        // Appends the literal "noop" to builder.b, which must be an ArrayList or the cast fails.
        @Suppress("UNCHECKED_CAST")
        (builder.b as ArrayList<Any?>).add("noop")
    }

    override fun r() {}

    override fun t(value: o17): Any {
        return g17(value)
    }

    override fun u(source: e85): Boolean {
        return false
    }

    override fun v(stream: InputStream) {}

    /**
     * Produces the encoding that e compares against, so both methods must apply the same range
     * rules. r is checked before it is added and s before its own add. A bad s throws after r went
     * into the local vector, which is then discarded.
     */
    override fun w(order: BigInteger?, r: BigInteger, s: BigInteger): ByteArray {
        val vector = k0()
        if (r.signum() < 0 || order != null && r >= order) {
            throw IllegalArgumentException("Value out of range")
        }
        vector.a(r0(r))
        if (s.signum() < 0 || order != null && s >= order) {
            throw IllegalArgumentException("Value out of range")
        }
        vector.a(r0(s))
        val sequence = y91(vector)
        sequence.c = -1
        return sequence.m()
    }

    override fun x() {}

    override fun y(value: ks0) {}

    override fun z(flag: Boolean) {}

    companion object {
        /**
         * Cached reflective handle on View.mViewFlags shared by all instances; stays null if the
         * lookup failed.
         */
        @JvmField
        var view_flagsField: Field? = null

        /**
         * Set once the lookup has been tried, whether it succeeded or not.
         */
        @JvmField
        var view_flagsFetched = false

        /**
         * These eight fields each hold a separate DatabaseUtils instance built with no arguments,
         * and none differs in behavior.
         */
        @JvmField
        val NO_OP = DatabaseUtils()

        @JvmField
        val EMPTY = DatabaseUtils()

        @JvmField
        val DEFAULT = DatabaseUtils()

        @JvmField
        val SHARED = DatabaseUtils()

        @JvmField
        val BASIC = DatabaseUtils()

        @JvmField
        val PLAIN = DatabaseUtils()

        @JvmField
        val SIMPLE = DatabaseUtils()

        @JvmField
        val STANDARD = DatabaseUtils()

        /**
         * Wraps the pages and load states in a d26 tagged LoadType.REFRESH, keeping the given
         * placeholder counts.
         */
        @JvmStatic
        fun createRefreshPage(
            pages: List<*>,
            placeholdersBefore: Int,
            placeholdersAfter: Int,
            sourceLoadStates: bw4,
            mediatorLoadStates: bw4?,
        ): d26 = d26(LoadType.REFRESH, pages, placeholdersBefore, placeholdersAfter, sourceLoadStates, mediatorLoadStates)

        /** Binds the given Objects to the given SQLitePrograms using the proper typing. */
        @JvmStatic
        fun bindArguments(statement: oa8, bindArgs: Array<out Any?>?) {
            // A null array binds nothing and leaves every parameter as it was.
            if (bindArgs == null) {
                return
            }
            // SQLite parameters are 1-based, hence index + 1 everywhere. Float is widened to
            // double, the smaller integer types to long, and Boolean to 1 or 0.
            for (index in bindArgs.indices) {
                when (val bindArg = bindArgs[index]) {
                    null -> statement.bindNull(index + 1)
                    is ByteArray -> statement.bindBlob(index + 1, bindArg)
                    is Float -> statement.bindDouble(index + 1, bindArg.toDouble())
                    is Double -> statement.bindDouble(index + 1, bindArg)
                    is Long -> statement.bindLong(index + 1, bindArg)
                    is Int -> statement.bindLong(index + 1, bindArg.toLong())
                    is Short -> statement.bindLong(index + 1, bindArg.toLong())
                    is Byte -> statement.bindLong(index + 1, bindArg.toLong())
                    is String -> statement.bindString(index + 1, bindArg)
                    is Boolean -> statement.bindLong(index + 1, if (bindArg) 1L else 0L)
                    else ->
                        throw IllegalArgumentException(
                            "Cannot bind ${bindArgs[index]} at index ${index + 1} Supported " +
                                "types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String",
                        )
                }
            }
        }

        /**
         * Reads the name from the vk5.b cache, keyed by class. On a miss it reads the tk5
         * annotation. A missing annotation, null value or empty name throws
         * IllegalArgumentException through require. Only found names are cached, so each class's
         * annotation is read at most once after it succeeds.
         */
        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String {
            val names = vk5.b
            var name = names[navigatorClass] as String?
            if (name == null) {
                val annotation = navigatorClass.getAnnotation(tk5::class.java)
                name = annotation?.value
                require(!(name == null || name.length <= 0)) {
                    "No @Navigator.Name annotation found for ${navigatorClass.simpleName}"
                }
                names[navigatorClass] = name
            }
            return name!!
        }

        /**
         * Reuses the vc3 stored in refHolder.b only while its a equals this database. Otherwise a
         * new vc3 replaces the stored one, so the holder keeps a single helper for the most recent
         * database.
         */
        @JvmStatic
        fun getCachedHelper(refHolder: n47, sqLiteDatabase: SQLiteDatabase): vc3 {
            var ctx = refHolder.b as vc3?
            if (ctx == null || ctx.a != sqLiteDatabase) {
                ctx = vc3(sqLiteDatabase)
                refHolder.b = ctx
            }
            return ctx
        }
    }
}
