package com.walletconnect

/**
 * Context element holding the map [c] together with [b].
 */
class o81(
    c: LinkedHashMap<Any?, Any?>,
    @JvmField val b: yc
) : dp2 {
    /**
     * The passed map is kept by reference, not copied.
     */
    @JvmField
    val c: Map<Any?, Any?> = c

    override fun a(initial: Any?): Any? {
        return fp2.a.invoke(initial, this)
    }

    override fun b(key: ep2): dp2? {
        return hi5.k(this, key)
    }

    override fun c(key: ep2): gp2 {
        return hi5.w(this, key)
    }

    override fun d(context: gp2): gp2 {
        return ii5.G(this, context)
    }

    /** Returns a new builder pre-filled with the entries of [c]. */
    fun e(): n81 {
        val builder = n81()
        // Entries are copied, so editing the builder leaves c unchanged.
        builder.a.putAll(c)
        return builder
    }

    /**
     * Every instance shares the companion key d, so a context holds at most one o81.
     */
    override val key: mc0
        get() = d

    companion object {
        @JvmField
        val d = mc0()

        @JvmField
        val e: o81

        init {
            val flag: Boolean? = null
            // The flag is null, so yc always receives false here.
            e = o81(LinkedHashMap(), yc(null, null, flag == true, 0))
            // A second, unused map and comparison follow here.
            LinkedHashMap<Any?, Any?>()
            flag == true
        }
    }
}
