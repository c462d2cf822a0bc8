package com.walletconnect

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private val resultMapper = ObjectMapper().registerKotlinModule()

/** Collects [flow] into [collector] while this fragment's view (or, before it, the fragment) is started. */
fun <T> Fragment.observe(flow: Flow<T>, collector: FlowCollector<T>) =
    (if (view != null) viewLifecycleOwner else this).collectInLifecycle(flow, collector)

fun <T> Fragment.observe(flow: Flow<T>, action: (T) -> Unit) = observe(flow, FlowCollector { action(it) })

/**
 * Calls [listener] with each non-null result that [postResult] sends under [key], read as [valueType].
 * Results go through the activity's fragment manager, so screens in nested hosts reach each other.
 */
fun <T : Any> Fragment.observeFragmentResult(key: String, valueType: KClass<T>, listener: (T) -> Unit) {
    requireActivity().supportFragmentManager.setFragmentResultListener(key, if (view != null) viewLifecycleOwner else this) { _, bundle ->
        bundle.getString("DATA_VALUE")?.let { listener(resultMapper.readValue(it, valueType.javaObjectType)) }
    }
}

/** Sends [value] (as JSON under DATA_VALUE) to the listener of [key]. */
fun Fragment.postResult(key: String, value: Any?) {
    val bundle = Bundle()
    bundle.putString("DATA_VALUE", value?.let { resultMapper.writeValueAsString(it) })
    requireActivity().supportFragmentManager.setFragmentResult(key, bundle)
}
