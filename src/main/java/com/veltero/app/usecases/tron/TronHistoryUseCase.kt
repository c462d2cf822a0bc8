package com.veltero.app.usecases.tron

import com.veltero.app.network.repositories.TronRepository

/**
 * TRON history as TronGrid serves it (plain and TRC-20 transfers), for Trc20.getHistory.
 */
class TronHistoryUseCase(val tronRepository: TronRepository)
