/*
 * Lets a screen fill nav hosts inside its activity with navigation graphs or single destinations,
 * handing each one a bundled value. Each method finds the host's NavController through
 * hostNavController on activityContext. The setGraph overloads inflate and install a whole graph,
 * while showFragment navigates within the graph already set. Values given by the caller are
 * written to JSON by objectMapper before dataBundle wraps them, and a null value skips the mapper.
 */
package com.veltero.app.ui.activity.base.interfaces

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import androidx.navigation.NavController
import com.walletconnect.dataBundle
import com.walletconnect.hostNavController
import kotlin.jvm.Throws

interface FragmentPlaceHolder : ActivityHolder {

    // property and getter forms, as in ActivityHolder
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("navControllerProperty")
    val navController: NavController get() = getNavController()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("navControllerFunction")
    fun getNavController(): NavController = navController

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("objectMapperProperty")
    val objectMapper: ObjectMapper get() = getObjectMapper()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("objectMapperFunction")
    fun getObjectMapper(): ObjectMapper = objectMapper

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("fragmentPlaceHolderProperty")
    val fragmentPlaceHolder: Int get() = getFragmentPlaceHolder()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fragmentPlaceHolderFunction")
    fun getFragmentPlaceHolder(): Int = fragmentPlaceHolder

    /** Shows the graph [graphId], from [startDestination] when given, in the nav host [placeholder]. */
    @Throws(JsonProcessingException::class)
    fun setGraph(graphId: Int, placeholder: Int, startDestination: Int?, data: Any?) {
        val controller = activityContext.hostNavController(placeholder)
        val graph = controller.navInflater.inflate(graphId)
        // This runs before setGraph, so the graph opens at the chosen destination; a null
        // startDestination keeps the graph's own start.
        startDestination?.let { graph.setStartDestination(it) }
        // writeValueAsString can throw JsonProcessingException, declared through @Throws for Java
        // callers, and when it does the graph is never installed.
        controller.setGraph(graph, dataBundle(data?.let { objectMapper.writeValueAsString(it) }))
    }

    /** setGraph in this screen's placeholder, handing on the value the activity was started with. */
    fun setGraph(resId: Int, startDestination: Int?) {
        val controller = activityContext.hostNavController(fragmentPlaceHolder)
        val graph = controller.navInflater.inflate(resId)
        startDestination?.let { graph.setStartDestination(it) }
        // The launch extra is passed on exactly as stored, with no JSON step; a missing intent or
        // extra gives null.
        controller.setGraph(graph, dataBundle(activityContext.intent?.getStringExtra(ActivityExtraHolder.DATA_VALUE)))
    }

    fun showFragment(placeholder: Int, resId: Int, extraValue: Any?) {
        // This needs a graph already set on placeholder, for example by setGraph, and it adds
        // resId on top of that graph instead of replacing it.
        activityContext.hostNavController(placeholder)
            .navigate(resId, dataBundle(extraValue?.let { objectMapper.writeValueAsString(it) }))
    }

}
