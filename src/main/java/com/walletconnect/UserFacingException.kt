package com.walletconnect

/** An error whose text for the user is a string resource. */
class UserFacingException(val resource: StringResource) : RuntimeException() {
    constructor(id: Int) : this(StringResource(id))
}
