/*
 * Provides an abstract base activity that implements a set of holder interfaces, so screens share
 * locale setup, message pop-ups, PIN-lock navigation, touch blocking, image loading, keyboard
 * hiding and Play in-app updates. The locale is applied in attachBaseContext before any resources
 * load. lockActivity and unlockActivity share lockDialog, and isActivityLocked reads it.
 * lockActivity always calls unlockActivity first, and onDestroy calls unlockActivity too, so at
 * most one lock dialog is tracked at a time.
 */
package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.veltero.app.ui.activity.base.interfaces.ActivityExtraHolder
import com.veltero.app.ui.activity.base.interfaces.ActivityHolder
import com.veltero.app.ui.activity.base.interfaces.ActivityOperationsHolder
import com.veltero.app.ui.activity.base.interfaces.FragmentPlaceHolder
import com.veltero.app.ui.activity.base.interfaces.ImageLoaderHolder
import com.veltero.app.ui.activity.base.interfaces.LockActivityHolder
import com.veltero.app.ui.activity.base.interfaces.LockHolder
import com.veltero.app.ui.activity.base.interfaces.MessageHolder
import com.veltero.app.ui.activity.base.interfaces.UpdateHolder
import com.veltero.app.ui.fragment.base.interfaces.ErrorLocalizationHolder
import com.veltero.app.ui.fragment.base.interfaces.KeyboardHolder
import com.veltero.wallet.R
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Every holder operation goes through getActivityContext(), which returns this, so interface
 * defaults and overrides act on the same activity.
 */
abstract class BaseActivity2 : AppCompatActivity(),
    ActivityHolder, ActivityOperationsHolder, MessageHolder, ActivityExtraHolder, LockActivityHolder, ErrorLocalizationHolder,
    FragmentPlaceHolder, LockHolder, ImageLoaderHolder, KeyboardHolder, UpdateHolder {

    /**
     * Registering the Kotlin module lets Jackson bind Kotlin constructor parameters, including
     * defaults and nullability, when values are read back.
     */
    override val objectMapper = ObjectMapper().registerKotlinModule()

    /**
     * This is non-null only between a lockActivity call and the next unlockActivity call.
     */
    override var lockDialog: Dialog? = null

    override fun getNavController(): NavController = getActivityContext().hostNavController(getFragmentPlaceHolder())

    override fun getStartDestination(): Int? {
        return super.getStartDestination()
    }

    override fun getNavGraph(): Int? {
        return super.getNavGraph()
    }

    /**
     * The preferred locale is read from AppPreferences, and Locale.getDefault() is used when none
     * is stored. The configuration is copied first so the base context's own configuration is not
     * changed. Because this runs before onCreate, every resource looked up through the activity
     * resolves in the chosen locale.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale = AppPreferences(newBase).getLocale()?.locale ?: Locale.getDefault()

        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)

        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }

    companion object {
        /**
         * With a null argument the locale is built from the user.language property alone. For
         * example, "de" gives Locale("de"), which has a language but no country.
         */
        fun applyLocale(locale: Locale? = null) {
            // Falls back to the JVM user language before the default locale
            val userLanguage = System.getProperty("user.language")
            val currentLocale = if (userLanguage != null) Locale(userLanguage) else Locale.getDefault()

            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale ?: currentLocale))
        }
    }

    override fun closePopUp() {
        messagePopUp?.apply {
            if (this.isShowing()) {
                hide()
            }
        }
    }

    /**
     * Any visible pop-up is hidden and any pending auto-hide job is cancelled first, so an older
     * timer cannot close the new message. With autoHide the pop-up hides after 5000 ms, and
     * otherwise it stays until closePopUp. It is shown offset by the anchor view's negative width
     * and height.
     */
    override fun showPopUp(view: View, msg: String, autoHide: Boolean) {
        messagePopUp?.apply {
            if (this.isShowing()) {
                hide()
            }

            popUpJob?.cancel()
            popUpJob = if (autoHide) {
                lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    delay(5000)
                    hide()
                }
            } else {
                null
            }

            this.message = msg

            this.show(view, -view.width, -view.height)
        }
    }

    /**
     * Unlocking before super.onDestroy dismisses the lock dialog while its window still exists.
     */
    override fun onDestroy() {
        unlockActivity()
        super.onDestroy()
    }

    override fun finishActivity() {
        getActivityContext().finish()
    }

    /**
     * This does nothing when no PIN is stored, or when the PIN input or lock dialog is already
     * current, so the lock never stacks on itself. Inside a PIN-change screen the back stack is
     * popped to generalFragment, which is kept because inclusive is false. A PIN confirm dialog is
     * popped. The lock dialog is then opened on top of what remains.
     */
    override fun lock() {
        val lockFragmentList = listOf(
            R.id.pinFragmentChange,
            R.id.pinFragmentChangeCreate,
            R.id.pinFragmentChangeConfirm
        )

        if (preferences.getPin() != null) {
            navController.currentDestination?.let {
                if (it.id != R.id.pinFragmentInput && it.id != R.id.pinLockDialog) {

                    if (lockFragmentList.contains(it.id)) {
                        navController.popBackStack(R.id.generalFragment, false)
                    } else if (it.id == R.id.pinConfirmDialog) {
                        navController.popBackStack()
                    }

                    navController.navigate(R.id.pinLockDialog, null, null)
                }
            }
        }
    }

    override fun changeActivity(intent: Intent) {
        getActivityContext().startActivity(intent)
    }

    /**
     * The unlock call first dismisses any earlier dialog, so repeated calls never leave an
     * untracked dialog showing. FLAG_NOT_TOUCHABLE stops the activity window from receiving
     * touches, and the non-cancelable dialog ignores back presses until unlockActivity runs.
     */
    override fun lockActivity() {
        unlockActivity()

        getActivityContext().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        val inflater = getActivityContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The local name shadows the lockView property, and the property supplies the layout
        // resource that gets inflated.
        val lockView = inflater.inflate(lockView, null)

        lockDialog = Dialog(getActivityContext(), android.R.style.Theme_Translucent_NoTitleBar)
        lockDialog?.setCancelable(false)
        lockDialog?.setContentView(lockView)
        lockDialog?.show()
    }

    /**
     * This also works when nothing is locked: the null dialog skips dismiss, and clearing a flag
     * that is not set has no effect.
     */
    override fun unlockActivity() {
        lockDialog?.dismiss()
        lockDialog = null
        getActivityContext().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override val isActivityLocked: Boolean
        get() = lockDialog?.isShowing == true

    override fun getActivityContext(): BaseActivity2 {
        return this
    }

    @Throws(JsonProcessingException::class)
    override fun setExtraValue(value: Any?) {
        return super.setExtraValue(value)
    }

    @Throws(JsonProcessingException::class)
    override fun getExtraValue(valueType: KClass<*>): Any? {
        return super.getExtraValue(valueType)
    }

    /**
     * With respectCacheHeaders(false), images are cached no matter what the server's cache headers
     * say. The SVG decoder lets vector images load. Disk entries go under cacheDir/image_cache,
     * and the memory cache uses Coil's default size for this context.
     */
    override fun createImageLoader(): ImageLoader {
        return ImageLoader.Builder(getActivityContext())
            .respectCacheHeaders(false)
            .components {
                add(SvgDecoder.Factory())
            }
            .diskCache {
                DiskCache.Builder()
                    .directory(cacheDir.resolve("image_cache"))
                    .build()
            }
            .memoryCache {
                MemoryCache.Builder(this)
                    .build()
            }
            .build()
    }

    // Returns the view itself when focused, otherwise the direct child that contains the focus
    override fun getFocusView(view: View?): View? {
        // For example, a LinearLayout whose focused EditText sits inside a FrameLayout returns
        // that FrameLayout, not the EditText.
        return view?.let {
            if (it.isFocused) {
                it
            } else if (it is ViewGroup) {
                it.children.firstOrNull { child -> getFocusView(child) != null }
            } else {
                null
            }
        }
    }

    /**
     * A token is looked up in this order: the focus inside view, then the activity's current
     * focus, then a new View, then the decor root. The keyboard is hidden only when a token and an
     * InputMethodManager are both found. Focus then moves to the root view so the text field loses
     * it.
     */
    override fun hideKeyboard(view: View?) {
        var focusView = getFocusView(view)

        if (focusView == null) {
            focusView = getActivityContext().currentFocus
        }

        var token = focusView?.windowToken

        if (focusView == null || token == null) {
            token = View(getActivityContext()).windowToken
            if (token == null) {
                token = getActivityContext().window.decorView.rootView.windowToken
            }
        }

        if (token != null) {
            val inputMethodManager =
                getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    token,
                    0
                )

                getActivityContext().window.decorView.rootView.requestFocus()
            }
        }
    }

    override fun initKeyboardShowListener() {
        keyboardShowListener = KeyboardShowListener(this)
    }

    /**
     * registerForActivityResult has to run before the activity is started, so this must be called
     * early, for example from onCreate. An immediate update flow starts only when an update is
     * available and the immediate type is allowed. Allowing asset-pack deletion lets the update go
     * ahead when storage is short.
     */
    override fun subscribeForUpdates(onDownloaded: (AppUpdateManager) -> Unit) {
        val appUpdateManager = AppUpdateManagerFactory.create(getActivityContext())

        val activityResultLauncher =
            getActivityContext().registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult(),
                ActivityResultCallback(this::onAppUpdateResult)
            )

        val appUpdateInfoTask = appUpdateManager.getAppUpdateInfo()
        appUpdateInfoTask.addOnSuccessListener(OnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo != null) {
                val updateOptions = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(true).build()

                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(updateOptions)) {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        activityResultLauncher,
                        updateOptions
                    )
                }
            } else {
                onDownloaded.invoke(appUpdateManager)
            }
        })
        appUpdateInfoTask.addOnFailureListener { }
    }

    private fun onAppUpdateResult(result: ActivityResult) {
    }
}
