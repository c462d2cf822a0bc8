package com.veltero.app.dependencies

import dagger.android.AndroidInjector

/**
 * The application's component: it injects VelteroApplication (its android injector and the WalletConnect
 * session repository). Implemented by the hand-written graph com.walletconnect.VelteroAppComponent.
 */
interface AppComponent : AndroidInjector<Any>
