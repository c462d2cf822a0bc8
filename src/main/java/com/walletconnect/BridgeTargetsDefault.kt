/*
 * Single shared instance of BridgeTargets that adds nothing of its own.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.transaction.bridge.BridgeTargets

object BridgeTargetsDefault : BridgeTargets()
