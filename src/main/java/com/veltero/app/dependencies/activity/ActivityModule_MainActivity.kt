package com.veltero.app.dependencies.activity

import com.veltero.app.ui.activity.main.MainActivity
import dagger.android.AndroidInjector

/**
 * MainActivity's subcomponent: the injector of one MainActivity, made by its factory from the app component.
 */
abstract class ActivityModule_MainActivity {
    interface MainActivitySubcomponent : AndroidInjector<MainActivity> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
