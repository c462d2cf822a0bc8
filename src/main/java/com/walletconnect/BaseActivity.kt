/*
 * Base screen that sets up data binding, orientation, keyboard tracking, image loading and
 * view-model event collection in onCreate. It also turns throwables into localized messages.
 * Subclasses supply the view model and either form of the layout id and binding variables, which
 * default to each other. The keyboard listener is registered on the content view when the window
 * attaches and removed when it detaches.
 */
package com.walletconnect

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import coil.ImageLoader
import coil.memory.MemoryCache
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseActivity : BaseActivity2() {
    override lateinit var preferences: AppPreferences
    override var keyboardShowListener: ViewTreeObserver.OnGlobalLayoutListener? =
        null
    /**
     * The initializer writes the backing field directly without running the setter, so the flow
     * declared further down is not touched during construction. Later writes go through the setter
     * and mirror into isKeyboardShowFlow.
     */
    override var isKeyboardShow = false
        set(value) {
            field = value
            isKeyboardShowFlow.value = field
        }
    /**
     * Built on first access only. It caps the memory cache at 20% of available memory, uses a 100
     * ms crossfade, and turns off hardware bitmaps.
     */
    private val imageLoaderLazy = lazy {
        ImageLoader.Builder(this)
            .memoryCache { MemoryCache.Builder(this).maxSizePercent(0.20).build() }
            .crossfade(true)
            .crossfade(100)
            .allowHardware(false)
            .build()
    }

    override val imageLoader: ImageLoader by imageLoaderLazy
    override val lockView: Int
        get() = R.layout.view_lock_popup
    override val messagePopUp: MessagePopUp?
        get() = null

    // SplashActivity overrides getLayoutId() and getBindingVariables(), MainActivity the layoutId and
    // bindingVariables properties: each form defaults to the other (the JVM names keep them apart),
    // so a subclass overrides either.
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("layoutIdProperty")
    open val layoutId: Int get() = getLayoutId()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("layoutIdFunction")
    open fun getLayoutId(): Int = layoutId

    abstract fun getViewModel(): AbstractViewModel

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("bindingVariablesProperty")
    open val bindingVariables: List<Pair<Int, Any>> get() = getBindingVariables()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("bindingVariablesFunction")
    open fun getBindingVariables(): List<Pair<Int, Any>> {
        // The default adds no binding variables, so a subclass that needs none may skip both
        // overrides.
        return emptyList()
    }

    override var isKeyboardShowFlow = MutableStateFlow(false)

    override fun processingThrowable(throwable: Throwable): Boolean {
        // Returns false for network errors, so those are kept apart from the handling other
        // throwables get.
        return !isNetworkError(throwable)
    }

    override fun getErrorLocalization(throwable: Throwable?): String {
        // The first matching branch wins, so order matters: "exceeds balance" is checked before
        // the broader "not enough", and most substring checks ignore case. For example, "Not
        // enough allowance" maps to not_enough_allowance, while "not enough funds" maps to the
        // exceeds-balance text.
        return when {
            throwable == null -> {
                "-"
            }
            throwable is UserFacingException -> {
                locale(throwable.resource)
            }
            isNetworkError(throwable) -> {
                getString(R.string.there_is_no_internet_connection)
            }
            throwable.message?.contains("slippage must not be greater", true) == true -> {
                // The number is the first space-separated word, so "50 slippage must not be
                // greater than 49" gives "50"; with no such word the argument is empty.
                val num = throwable.message?.split(" ")?.firstOrNull() ?: ""
                getString(R.string.slippage_must_not_be_greater_s, num)
            }
            throwable.message?.contains("username already in use", true) == true -> {
                getString(R.string.username_already_in_use)
            }
            throwable.message?.contains("cannot estimate", true) == true -> {
                getString(R.string.you_dont_have_enough_to_pay_for_gas)
            }
            // Unlike the other branches, this one needs an exact, case-sensitive match of the
            // whole message.
            throwable.message == "Pair with existing pairing is not allowed, please refresh QR code" -> {
                getString(R.string.pair_with_existing_pairing_is_not_allowed_please_refresh_qr_code)
            }
            throwable.message?.contains("exceeds balance", true) == true -> {
                getString(R.string.transfer_amount_exceeds_balance)
            }
            throwable.message?.contains("not enough", true) == true -> {
                when {
                    throwable.message?.contains("allowance", true) == true -> {
                        getString(R.string.not_enough_allowance)
                    }
                    else -> {
                        getString(R.string.transfer_amount_exceeds_balance)
                    }
                }
            }
            throwable.message?.contains("api is not supported", true) == true -> {
                getString(R.string.error_get_swap_data)
            }
            throwable.message?.contains("insufficient liquidity", true) == true -> {
                getString(R.string.insufficient_liquidity)
            }
            throwable.message?.contains(
                "from token address cannot be equals to totokenaddress", true
            ) == true -> {
                getString(R.string.from_token_address_cannot_be_equals_to_totokenaddress)
            }
            throwable.message?.contains("buffer of eth for gas", true) == true -> {
                getString(R.string.you_dont_have_enough_to_pay_for_gas)
            }
            throwable.message?.contains("Internal Server error", true) == true -> {
                getString(R.string.error_internal_server_error)
            }
            throwable.message?.contains("newOwner already have owned instance", true) == true -> {
                getString(R.string.newowner_already_have_owned_instance)
            }
            // The message is lowercased once. It matches either the gas-allowance phrase or both
            // "you may not have enough" and "gas fee" together.
            throwable.message?.lowercase()?.let {
                it.contains("gas required exceeds allowance") || (it.contains("you may not have enough") && it.contains("gas fee"))
            } == true -> {
                getString(R.string.you_dont_have_enough_to_pay_for_gas)
            }
            throwable.message?.contains("Hash must not be null", true) == true -> {
                getString(R.string.error_transaction_hash)
            }
            else -> {
                // The fallback shows the raw message, or "-" when there is none.
                throwable.message ?: "-"
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val content: View = getActivityContext().findViewById(android.R.id.content)
        // Registers whatever keyboardShowListener holds at attach time. onCreate's
        // initKeyboardShowListener runs before the window attaches.
        content.viewTreeObserver.addOnGlobalLayoutListener(keyboardShowListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val content: View = getActivityContext().findViewById(android.R.id.content)
        // Removes the same listener instance that was added, so the content view keeps no
        // reference to this activity after detach.
        content.viewTreeObserver.removeOnGlobalLayoutListener(keyboardShowListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The isTablet resource lets tablets rotate freely while other devices stay in portrait
        // orientations.
        requestedOrientation =
            if (resources.getBoolean(R.bool.isTablet)) ActivityInfo.SCREEN_ORIENTATION_SENSOR
            else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        val layoutId = layoutId
        val binding: ViewDataBinding = DataBindingUtil.setContentView(
            this@BaseActivity, layoutId
        )

        // Variables are set on the binding before lifecycleOwner is assigned and before any
        // collection starts.
        bindingVariables.forEach {
            binding.setVariable(it.first, it.second)
        }

        binding.lifecycleOwner = this@BaseActivity

        // The navigation graph is optional; a null graph skips setting the graph and start
        // destination.
        getNavGraph()?.let {
            setGraph(it, getStartDestination())
        }

        initKeyboardShowListener()
        // Four view-model streams are collected with this activity's lifecycle, and the three
        // navigation collectors are told apart only by the mode number passed in.
        collectInLifecycle(getViewModel().activityLock, NavigationEventCollector(this, 0))
        collectInLifecycle(
            getViewModel().nextActivity, NavigationEventCollector(this, 1)
        )
        collectInLifecycle(getViewModel().error, ErrorPopupCollector(this))
        collectInLifecycle(
            getViewModel().nextFragment, NavigationEventCollector(this, 2)
        )
    }
}
