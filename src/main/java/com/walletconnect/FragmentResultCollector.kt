/*
 * Reads a JSON event from the "item" string of each bundle and turns the event's item into
 * valueType. It passes the result to the callback, then marks the bundle read so that a repeated
 * emission of the same bundle does nothing.
 */
package com.walletconnect

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.veltero.app.extensions.FragmentEvent
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector

class FragmentResultCollector(
    private val fragment: Fragment,
    private val callback: (value: Any?) -> Unit,
    private val valueType: KClass<*>,
    private val kind: Int
) : FlowCollector<Bundle?> {

    override suspend fun emit(value: Bundle?) {
        // With kind 0, an event whose item is null still marks the bundle read, but the callback
        // is not invoked.
        if (kind == 0) {
            if (value == null) return
            // A bundle that was already handled is skipped
            val read = value.getBoolean("read", false)
            if (read) return

            run I@{
                // A bundle without "item" stays unread, so a later emission of it is processed
                // again.
                val json = value.getString("item") ?: return@I
                val mapper = fragment.objectMapper
                val event = mapper.readValue(json, FragmentEvent::class.java)
                val item = event.item
                if (item != null) {
                    callback(mapper.readValue(item, valueType.java))
                }

                // The flag is set on the same bundle instance, which makes the read check above
                // return early next time.
                value.putBoolean("read", true)
            }
            return
        }
        if (value == null) return
        val read = value.getBoolean("read", false)
        if (read) return

        run I@{
            val json = value.getString("item") ?: return@I
            val event = fragment.objectMapper.readValue(json, FragmentEvent::class.java)
            val item = event.item

            // Unlike kind 0, a null item still reaches the callback, as null.
            callback(if (item != null) fragment.objectMapper.readValue(item, valueType.java) else null)

            value.putBoolean("read", true)
        }
    }
}
