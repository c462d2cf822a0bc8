/*
 * Wraps Executable.execute() as a one-argument function; INSTANCE is a shared arity-1 instance.
 */
package com.walletconnect

class ExecuteFunction(arity: Int) : ArityLambda<Any?>(arity), Function1<Executable, Any?> {
	override fun invoke(p1: Executable): Any? {
		return p1.execute()
	}

	companion object {
		@JvmField
		val INSTANCE = ExecuteFunction(1)
	}
}
