/*
 * Declares showing a message pop-up at a view, closing it, and the nullable current pop-up.
 */
package com.veltero.app.ui.activity.base.interfaces

import android.view.View
import com.walletconnect.MessagePopUp

interface MessageHolder {

    fun showPopUp(view: View, msg: String, autoClose: Boolean)

    fun closePopUp()

    val messagePopUp: MessagePopUp?

}
