/*
 * Four corner values naming the corner a pop-up starts from; @Keep protects them from shrinking.
 */
package com.veltero.app.ui.popup

import androidx.annotation.Keep

@Keep
enum class PopUpStartType {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
