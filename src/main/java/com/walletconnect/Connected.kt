/*
 * A state value carrying a session, compared by that session.
 */
package com.walletconnect

data class Connected(val session: Session) : EmptyBase()
