/*
 * Holds a PayrollRepository, exposed as a plain field to Java callers.
 */
package com.walletconnect

import com.veltero.app.network.repositories.PayrollRepository

class PayrollRepositoryHolder(@JvmField val repository: PayrollRepository)
