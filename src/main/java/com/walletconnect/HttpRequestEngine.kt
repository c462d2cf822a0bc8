package com.walletconnect

/** The HTTP engine role of OkHttpCallFactory; nothing is called on this type itself. */
interface HttpRequestEngine
