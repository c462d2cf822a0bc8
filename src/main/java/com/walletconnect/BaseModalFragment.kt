/*
 * Base for modal screens that routes its holder interfaces through the hosting activity:
 * navigation, activity changes and the screenshot flag all go through activityContext, so the
 * fragment must be attached. Extra values travel in the arguments bundle as a JSON string under
 * "DATA_VALUE", written and read with the subclass's objectMapper. Loading is shown by hiding each
 * direct child of the root view, saving each child's visibility in its tag, and adding an inflated
 * loading layout. hideLoading reverses this, so the two calls pair up and the root view must be a
 * ViewGroup.
 */
package com.walletconnect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.fasterxml.jackson.databind.ObjectMapper
import com.veltero.app.ui.activity.base.interfaces.ActivityHolder
import com.veltero.app.ui.activity.base.interfaces.ActivityOperationsHolder
import com.veltero.app.ui.activity.base.interfaces.ExtraValueHolder
import com.veltero.app.ui.activity.base.interfaces.FragmentPlaceHolder
import com.veltero.app.ui.fragment.base.interfaces.BackPressedDispatcherHolder
import com.veltero.app.ui.fragment.base.interfaces.DisableScreenShotHolder
import com.veltero.app.ui.fragment.base.interfaces.FragmentHolder
import com.veltero.app.ui.fragment.base.interfaces.FragmentOperationsHolder
import com.veltero.app.ui.fragment.base.interfaces.LoadingHolder
import com.veltero.wallet.R
import dagger.android.support.AndroidSupportInjection
import kotlin.reflect.KClass

abstract class BaseModalFragment: Fragment(), ActivityHolder, FragmentHolder,
  ExtraValueHolder, LoadingHolder, FragmentOperationsHolder, FragmentPlaceHolder,
  BackPressedDispatcherHolder, ActivityOperationsHolder,
  DisableScreenShotHolder {

  /**
   * Subclasses supply the mapper that both getExtraValue and setExtraValue use, so values must
   * round-trip through this one mapper.
   */
  abstract override val objectMapper: ObjectMapper

  /**
   * Defaults to false; subclasses override it to claim the back press.
   */
  override fun onBackPressed() = false

  /** Screens are injected from the application's injector before they attach. */
  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so injected members are ready before any attach-time
    // code in the superclass uses them.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  final override fun addBackPressedDispatcher() {
    // The fragment is passed as lifecycle owner, so the dispatcher drops this callback once the
    // fragment is destroyed.
    activityContext.onBackPressedDispatcher.addCallback(fragment, ModalBackPressedCallback(this))
  }

  /**
   * Returns null when there are no arguments or nothing is stored; otherwise the JSON is parsed
   * into valueType's boxed Java class, so an Int KClass yields java.lang.Integer.
   */
  override fun getExtraValue(valueType: KClass<*>): Any? = arguments?.getString("DATA_VALUE")?.let {
    objectMapper.readValue(it, valueType.javaObjectType)
  }
  override fun setExtraValue(value: Any?) {
    // Creates the bundle on first use; a null value stores a null string, which getExtraValue then
    // reads back as null.
    if (arguments == null) arguments = Bundle()
    arguments?.putString("DATA_VALUE", value?.let { objectMapper.writeValueAsString(it) })
  }

  override fun getFragment(): Fragment = this

  override fun getActivityContext(): BaseActivity2 = fragment.requireBaseActivity()

  override fun changeActivity(intent: Intent) {
    activityContext.startActivity(intent)
  }
  override fun changeActivity(
    activity: KClass<*>?,
    layoutId: Int?,
    shareId: Int?,
    value: Any?,
    flag: Int?
  ) = activityContext.changeActivity(activity,layoutId,shareId,value,flag)

  override fun finishActivity() {
    activityContext.finish()
  }

  override fun hasBackstack(): Boolean {
    // True only when the back stack holds an entry below the current destination.
    return findNavController().previousBackStackEntry != null
  }
  override fun getFragmentPlaceHolder(): Int {
    return activityContext.fragmentPlaceHolder
  }
  /**
   * Unlike hasBackstack and getNavGraph, which use this fragment's own controller, this returns
   * the activity's host controller for the placeholder container.
   */
  override fun getNavController(): NavController = activityContext.hostNavController(fragmentPlaceHolder)
  override fun showFragment(fragmentId: Int, containerId: Int?, value: Any?, callback: NavController?) {
    openDestination(fragmentId, containerId, value, callback)
  }
  override fun showFragment(
    fragmentId: Int,
    containerId: Int,
    value: Any?
  ) {
    // Uses FragmentPlaceHolder's own implementation of the three-argument form.
    super<FragmentPlaceHolder>.showFragment(fragmentId, containerId, value)
  }

  override fun setGraph(@IdRes graphId: Int, @IdRes fragmentId: Int, @IdRes containerId: Int?, value: Any?) {
    super.setGraph(graphId, fragmentId, containerId, value)
  }

  override fun setGraph(graphId: Int, containerId: Int?) {
    super.setGraph(graphId, containerId)
  }

  override fun getNavGraph(): Int? {
    return findNavController().graph.id
  }

  override fun getStartDestination(): Int? {
    return findNavController().graph.startDestinationId
  }

  override fun showLoading(message: String?) {
    // The message is not used; loading is shown with no binding variables.
    showLoading(null as List<Pair<Int, Any?>>?)
  }

  override val loadingView: Int
    get() = R.layout.view_loading

  override fun showLoading(variables: List<Pair<Int, Any?>>?) {
    // Clears any earlier overlay first; otherwise a second call would save GONE as each child's
    // visibility and the originals could never be restored.
    hideLoading()
    val container = fragment.view as ViewGroup?
    container?.run {
      for (i in 0 until childCount) {
        getChildAt(i).apply {
          // The tag keeps the child's visibility (VISIBLE 0, INVISIBLE 4, GONE 8) for hideLoading
          // to restore.
          tag = visibility
          visibility = View.GONE
        }
      }
      val loading = fragment.requireContext().getSystemService(Context
          .LAYOUT_INFLATER_SERVICE) as LayoutInflater
      val viewLoading = loading.inflate(loadingView, this, false)
      // Throws if the loading layout is not a data-binding layout.
      val binding = DataBindingUtil.bind<ViewDataBinding>(viewLoading)!!
      variables?.forEach {
        binding.setVariable(it.first,it.second)
      }
      binding.unbind()
      // Kept so hideLoading can find this root and remove it later.
      modalViewDataBinding = binding
      container.addView(binding.root)
    }
  }

  override fun hideLoading() {
    modalViewDataBinding?.run {
      fragment.view?.let { view ->
        val group = view as? ViewGroup ?: return
        group.run {
          // The loading root is removed before the loop, so only the original children are
          // checked.
          removeView(root)
          unbind()
          for (i in 0 until childCount) {
            with(getChildAt(i)) {
              // Only children tagged by showLoading are restored, and their tags are cleared so a
              // later call leaves them alone.
              if (tag != null) {
                val visibility = tag as Int
                this.visibility = visibility
                tag = null
              }
            }
          }
        }
      }
    }

    // Also runs when the fragment has no view, so a stale binding is still dropped.
    modalViewDataBinding = null
  }

  override fun disableScreenShot(isDisable:Boolean){
    if (isDisable){
      // FLAG_SECURE is set on the whole activity window, so it blocks screenshots for every screen
      // in that activity, not only this one.
      this.activityContext.window.setFlags(
          WindowManager.LayoutParams.FLAG_SECURE,
          WindowManager.LayoutParams.FLAG_SECURE)
    }else{
      this.activityContext.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
  }
}
