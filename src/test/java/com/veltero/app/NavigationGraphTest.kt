/*
 * Scans the main sources for navigation ids and checks them against the inflated main and general
 * graphs. Every action id named must resolve to an action whose target is a node, and every id
 * passed to a navigate call or popUpResId must be a node. Every node other than a graph must name
 * a class.
 */
package com.veltero.app

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.veltero.wallet.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigationGraphTest {
    /**
     * Lists the node itself and then, when it is a graph, each nested child recursively, so nodes
     * inside nested graphs are searched too.
     */
    private fun NavDestination.all(): List<NavDestination> =
        listOf(this) + ((this as? NavGraph)?.flatMap { it.all() } ?: emptyList())

    @Test
    fun everyActionTheCodeNamesLeadsToADestinationWithAClass() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = NavController(activity)
        // Inflation needs a navigator for each fragment and dialog tag, so both are registered
        // before inflate runs.
        controller.navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        controller.navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        val graph = controller.navInflater.inflate(R.navigation.main)
        val nodes = graph.all() + controller.navInflater.inflate(R.navigation.general).all()
        // the start destinations that SplashActivityViewModel sets are direct children of the graph
        assertNotNull(graph.findNode(R.id.welcomeFragment))
        assertNotNull(graph.findNode(R.id.pinFragmentInput))
        // every action id the sources navigate to
        val named = java.io.File("src/main/java").walk().filter { it.isFile }
            .flatMap { Regex("R\\.id\\.(action_\\w+)").findAll(it.readText()).map { m -> m.groupValues[1] } }.toSet()
        // The floor on the count stops a scan that finds nothing, for example from another working
        // directory, from passing on an empty set.
        assertTrue(named.size > 50)
        for (name in named) {
            val field = R.id::class.java.getField(name)
            val action = nodes.firstNotNullOfOrNull { it.getAction(field.getInt(null)) }
            assertNotNull(field.name, action)
            val target = nodes.firstOrNull { it.id == action!!.destinationId }
            assertNotNull(field.name, target)
        }
        // every destination (and graph to pop up to) that the sources navigate to by its id
        val call = Regex("\\b(?:navigateTo|navigate|nextFragment|openDestination)\\(\\s*(?:this\\s*,\\s*)?R\\.id\\.(\\w+)|popUpResId = R\\.id\\.(\\w+)")
        // Group 1 catches ids passed to the navigation calls, with an optional leading this
        // argument, and group 2 catches popUpResId values; ifEmpty keeps whichever matched.
        // action_ ids are dropped because the loop above already checks them.
        val destinations = java.io.File("src/main/java").walk().filter { it.isFile }
            .flatMap { call.findAll(it.readText()).map { m -> m.groupValues[1].ifEmpty { m.groupValues[2] } } }
            .filter { !it.startsWith("action_") }.toSet()
        assertTrue(destinations.size > 50)
        for (name in destinations) {
            val id = R.id::class.java.getField(name).getInt(null)
            assertTrue(name, nodes.any { it.id == id })
        }
        for (node in nodes) {
            val name = (node as? FragmentNavigator.Destination)?.className
                ?: (node as? DialogFragmentNavigator.Destination)?.className
            // Only a graph may lack a class; a node of any other navigator type fails here, since
            // both casts give null.
            assertTrue(node.displayName, node is NavGraph || !name.isNullOrEmpty())
        }
    }
}
