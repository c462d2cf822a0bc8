package com.walletconnect

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The controller of the nav host fragment in the container [id]. */
fun FragmentActivity.hostNavController(id: Int): NavController =
    (supportFragmentManager.findFragmentById(id) as NavHostFragment).navController

/** Navigation arguments holding [json] under DATA_VALUE, the key the screens read (see stateInIo). */
fun dataBundle(json: String?): Bundle = Bundle().apply { putString("DATA_VALUE", json) }
