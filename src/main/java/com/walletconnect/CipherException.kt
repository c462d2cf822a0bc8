package com.walletconnect

import java.security.GeneralSecurityException

/** The fingerprint cipher could not be set up (FingerprintHolder.getCipher). */
class CipherException(cause: Throwable) : GeneralSecurityException(cause)
