/*
 * Holds predicates that must all pass for matches to return true: the first checks that the value
 * is an instance of type, and added blocks follow it.
 */
package com.walletconnect

class ValidatorChain(val type: Class<*>) {

    val validators = ListUtils.newArrayList<(Any) -> Boolean>(
        { e -> type.isInstance(e) }
    )

    fun addValidator(block: ValidationBlock) {
        @Suppress("UNCHECKED_CAST")
        validators.add(ValidationBlockAdapter(1, block) as (Any) -> Boolean)
    }

    fun matches(value: Any): Boolean {
        return validators.all { it(value) }
    }
}
