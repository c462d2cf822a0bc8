/*
 * Four corner values naming where a pop-up is shown; @Keep protects them from shrinking.
 */
package com.veltero.app.ui.popup

import androidx.annotation.Keep

@Keep
enum class PopUpShowType {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
