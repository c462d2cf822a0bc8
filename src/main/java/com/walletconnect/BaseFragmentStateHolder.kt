/*
 * Abstract base that forwards the parent fragment and default string to FragmentArgsBase.
 */
package com.walletconnect

import androidx.fragment.app.Fragment

abstract class BaseFragmentStateHolder(
    action: Int,
    parent: Fragment,
    default: String?
) : FragmentArgsBase(parent, default)
