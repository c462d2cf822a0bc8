@file:JvmName("DateText")

package com.walletconnect

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** [date] as text in the device's language, e.g. "dd.MM.yyyy HH:mm" -> "05.03.2024 14:30". */
fun formatDate(date: Date, pattern: String = "dd.MM.yyyy"): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
