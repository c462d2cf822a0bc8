package com.veltero.app.ui.fragment.general.wallet.main.interfaces

import com.veltero.app.ui.model.AbstractViewModel

/** What the wallet tab's parts (history, scanning) share: a screen's view model. */
interface BaseWalletHolder : AbstractViewModel
