/*
 * Wraps several deferred actions in one zero-argument function, picked by the kind code given at
 * construction. primary and secondary hold that action's inputs and are cast only when invoke
 * runs, so a wrong pairing fails at call time. Kinds 0, 2, 3 and 4 return a value directly, while
 * kind 1, kind 5 and any other code go through runBody and return Unit.
 */
package com.walletconnect

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import com.veltero.app.ui.views.focusable.FocusableGroupView
import java.io.File
import kotlin.jvm.internal.Intrinsics

class DeferredProvider(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : BaseLambda(0), Function0<Any?> {

    /**
     * Shortcut for kind 4, so invoke builds a FocusableGroupController from this view and context.
     */
    constructor(view: FocusableGroupView, context: Context) : this(
        kind = 4,
        primary = context,
        secondary = view,
    )

    private fun runBody() {
        when (kind) {
            1 -> {
                val entry = secondary as ScopeEntry
                for (item in entry.items.value as Iterable<ScopeItem>) {
                    entry.complete(item)
                }
            }
            5 -> {
                val holder = primary as MethodHolder
                // Kind 5 creates the method only while it is still null, so later invocations keep
                // and reuse the first result.
                if (holder.method == null) {
                    holder.method = holder.create(secondary as ServiceMethodFactories)
                }
            }
            else -> (primary as HistoryStack).entries.addFirst(secondary as HistoryEntry)
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val context = primary as Context
                val fileName = Intrinsics.i(".preferences_pb", (secondary as DataStoreKey).name)
                File(context.applicationContext.filesDir, Intrinsics.i(fileName, "datastore/"))
            }
            1 -> {
                runBody()
                Unit
            }
            2 -> (primary as StringSetter).openHelper?.writableDatabase
                ?: secondary as SupportSQLiteDatabase
            3 -> CompiledStatement((primary as StringSetter).getDatabase().compileStatement(secondary as String))
            4 -> FocusableGroupController(secondary as FocusableGroupView, primary as Context)
            else -> {
                runBody()
                Unit
            }
        }
    }
}
