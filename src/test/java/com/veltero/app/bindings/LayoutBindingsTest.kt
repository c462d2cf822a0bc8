/*
 * Inflates every layout the data-binding mapper lists, one at a time, and collects each failure
 * instead of stopping at the first. Non-row layouts then run their bindings with no variables set.
 * A second test binds the wallet list to a recording proxy of its ViewModel interface, clicks the
 * action button and checks which methods were called.
 */
package com.veltero.app.bindings

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.veltero.app.DataBinderMapperImpl
import com.veltero.app.ui.fragment.wallet.list.WalletsContract
import com.walletconnect.FragmentWalletsBinding
import com.veltero.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every layout the mapper knows inflates through DataBindingUtil into its binding (root tag, bound views and their
 * types as the binding casts them); a screen's binding then binds with no value set. Rows are bound with their item
 * by their holders, so they are only built here; fragment_general hosts the injected tab screens (the start covers it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutBindingsTest {
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        // Maps each layout id back to its R.layout field name by reflection, so skips and failures
        // are named; getValue throws if the mapper holds an id with no such field.
        val names = R.layout::class.java.fields.associate { it.getInt(null) to it.name }
        val codes = DataBinderMapperImpl.layoutIdCodes
        val failures = mutableListOf<String>()
        for (i in 0 until codes.size()) {
            val layout = codes.keyAt(i)
            val name = names.getValue(layout)
            if (name == "fragment_general") continue
            try {
                val binding: ViewDataBinding = checkNotNull(DataBindingUtil.inflate(inflater, layout, parent, false)) { "no binding" }
                // Running the pending bindings evaluates every binding expression with default
                // variable values, so a layout that cannot cope with unset values fails here.
                if (!name.startsWith("item_")) binding.executePendingBindings()
            } catch (e: Throwable) {
                // Reports the innermost cause of the chain, with its first stack frame in a class
                // whose name starts with "com.".
                val cause = generateSequence(e) { it.cause }.last()
                failures += "$name: $cause @ ${cause.stackTrace.firstOrNull { it.className.startsWith("com.") }}"
            }
        }
        // Keeps the loop from passing when the mapper holds few or no layouts.
        assertTrue(codes.size() > 200)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    fun walletListAddButtonCallsTheViewModel() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        // The proxy records the name of each interface method called on it and returns null.
        val viewModel = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WalletsContract.ViewModel::class.java)) { _, method, _ ->
            calls += method.name
            null
        }
        val binding = DataBindingUtil.inflate<FragmentWalletsBinding>(LayoutInflater.from(activity), R.layout.fragment_wallets, FrameLayout(activity), false)
        binding.setVariable(22, viewModel)
        binding.executePendingBindings()
        binding.actionButton.performClick()
        // Only one recorded name passes, so binding the layout must not call any interface method
        // before the click.
        assertEquals(listOf("clickAddWallet"), calls)
    }
}
