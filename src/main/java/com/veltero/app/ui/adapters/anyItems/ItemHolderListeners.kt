package com.veltero.app.ui.adapters.anyItems

/** The click handlers a list row is bound with (binding variable 13); each row type extends it. */
interface ItemHolderListeners
