package com.veltero.app.ui.fragment.transaction.bridge

import com.walletconnect.FocusableListAdapter

/** The bridge screen's list of target rows, as its layout binds it (variable 2). */
abstract class BridgeAdapter : FocusableListAdapter<BridgeTargets>()
