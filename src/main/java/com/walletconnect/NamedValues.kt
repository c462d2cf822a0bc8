package com.walletconnect

// The name is only checked for null, it is not stored.
class NamedValues(name: String, val values: List<*>) : FragmentNavigator()
