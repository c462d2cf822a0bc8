/*
 * One call switches screenshot blocking on (true) or off (false).
 */
package com.veltero.app.ui.fragment.base.interfaces

interface DisableScreenShotHolder {
    fun disableScreenShot(isDisable: Boolean)
}
