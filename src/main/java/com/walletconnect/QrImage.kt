package com.walletconnect

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

/** The QR code of this text as a square bitmap (receive address, payment link, private key). */
fun String.createQRImage(size: Int = 512): Bitmap =
    BarcodeEncoder().encodeBitmap(this, BarcodeFormat.QR_CODE, size, size)
