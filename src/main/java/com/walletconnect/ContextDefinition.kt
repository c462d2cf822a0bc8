/*
 * Koin definition that ignores its scope and parameters and returns the stored Context, cast to
 * Application when id is 0.
 */
package com.walletconnect

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.app.Application
import android.content.Context

class ContextDefinition(
  val param: Context,
  val id: Int
): ArityLambda<Context>(2), Function2<Scope, ParametersHolder, Context> {
  override fun invoke(p1: Scope, p2: ParametersHolder): Context {
    when (id) {
      0 -> {
        // Fails with ClassCastException when the stored Context is not an Application.
        return param as Application
      }
      else -> return param
    }
  }
}
