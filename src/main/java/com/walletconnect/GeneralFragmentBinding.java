/*
 * Abstract data binding for a layout holding a BottomNavigationView, which subclasses pass in. The
 * 2 handed to ViewDataBinding is its number of observable local fields. It keeps the view model in
 * two fields.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.fragment.general.GeneralContract;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class GeneralFragmentBinding extends ViewDataBinding {
  public GeneralContract.ViewModel viewModel;

  /** The view model that the implementation binds (variable 22). */
  protected GeneralContract.ViewModel mViewModel;

  public final BottomNavigationView bottomNavigation;

  public GeneralFragmentBinding(Object _bindingComponent, View _root,
      BottomNavigationView bottomNavigation) {
    super(_bindingComponent, _root, 2);
    this.bottomNavigation = bottomNavigation;
  }
}
